/*
 * Declares a queue and binds it to the exchange under reg's routing key, so events with matching
 * keys are routed to it.
 */
package dranetia;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Util;
import com.rabbitmq.client.Channel;

import java.io.IOException;

/** (register-events-to-queue* rabbitmq-service info queue reg): declares the durable queue and binds it to facts-exch for reg. */
public final class core$register_events_to_queue_STAR_ extends AFunction {
    public Object invoke(Object rabbitmqService, Object info, Object queue, Object reg) {
        Channel chan = (Channel)core$module.get(rabbitmqService, "chan");
        try {
            // Durable, not exclusive, not auto-deleted; redeclaring with these settings is a
            // no-op.
            chan.queueDeclare((String)queue, true, false, false, null);
            // E.g. reg {:kind :fact} binds fact.*.#, matching every fact.
            chan.queueBind((String)queue, (String)core$module.ns("facts-exch").deref(),
                           (String)core$module.ns("event-routing-key").invoke(reg));
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
        return ((IFn)info).invoke("Registered queue", queue, "for", reg);
    }
}
