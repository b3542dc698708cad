package dranetia;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import com.rabbitmq.client.Channel;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * (handle-event func alive info chan meta-attrs binary): while @alive, calls func with the EDN event in
 * binary and acks the delivery; a throw is logged through info and the delivery rejected without requeue.
 */
public final class core$handle_event extends AFunction {
    public Object invoke(Object func, Object alive, Object info, Object chan, Object metaAttrs, Object binary) {
        if (!RT.booleanCast(((IDeref)alive).deref())) return null;
        Object tag = core$module.get(metaAttrs, "delivery-tag");
        try {
            ((IFn)func).invoke(RT.var("clojure.edn", "read-string").invoke(new String((byte[])binary, StandardCharsets.UTF_8)));
        } catch (Throwable e) {
            ((IFn)info).invoke("Error handling event", e);
            try { ((Channel)chan).basicReject(((Number)tag).longValue(), false); } catch (IOException x) { throw Util.sneakyThrow(x); }
            return null;
        }
        return core$module.ns("my-ack").invoke(chan, tag);
    }
}
