package dranetia;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Util;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;

/** (shut-down-service service): resets :alive to false, then closes the channel and the connection. */
public final class core$shut_down_service extends AFunction {
    public Object invoke(Object service) {
        ((Atom)core$module.get(service, "alive")).reset(false);
        try {
            ((Channel)core$module.get(service, "chan")).close();
            ((Connection)core$module.get(service, "conn")).close();
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
        return null;
    }
}
