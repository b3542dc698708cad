/*
 * Acknowledges one delivery by tag on the channel; multiple is false, so earlier unacked
 * deliveries stay unacked.
 */
package dranetia;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import com.rabbitmq.client.Channel;

import java.io.IOException;

/** (my-ack chan delivery-tag): acknowledges the delivery. */
public final class core$my_ack extends RestFn {
    /**
     * Accepts any arguments but reads only the first two.
     */
    public int getRequiredArity() { return 0; }

    protected Object doInvoke(Object args) {
        try {
            ((Channel)RT.first(args)).basicAck(((Number)RT.second(args)).longValue(), false);
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
        return null;
    }
}
