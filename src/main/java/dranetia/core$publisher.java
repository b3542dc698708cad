/*
 * Publishes an event as EDN text to the topic exchange under its routing key, where queues bound
 * by register-events-to-queue* with a matching reg receive it.
 */
package dranetia;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import com.rabbitmq.client.Channel;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** (publisher srv info time ev): publishes ev (with :ts (time) where it has none) as EDN to facts-exch. */
public final class core$publisher extends AFunction {
    public Object invoke(Object srv, Object info, Object time, Object ev) {
        // A :ts that is missing or nil is set from the time resource.
        if (core$module.get(ev, "ts") == null) ev = RT.assoc(ev, Keyword.intern("ts"), ((IFn)time).invoke());
        String key = (String)core$module.ns("event-routing-key").invoke(ev);
        try {
            ((Channel)core$module.get(srv, "chan")).basicPublish((String)core$module.ns("facts-exch").deref(), key, null,
                ((String)RT.var("clojure.core", "pr-str").invoke(ev)).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
        // Logs only after the publish succeeds; a failed publish throws first.
        return ((IFn)info).invoke("Published", ev);
    }
}
