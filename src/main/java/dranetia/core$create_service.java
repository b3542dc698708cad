/*
 * Creates the service map that publisher, register-events-to-queue* and shut-down-service read:
 * one broker connection with default settings, one channel, and an :alive atom that handle-event
 * checks before each delivery.
 */
package dranetia;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;

/** (create-service): connects with the client's defaults, opens a channel, declares the topic exchange facts-exch. */
public final class core$create_service extends AFunction {
    public Object invoke() {
        try {
            Connection conn = new ConnectionFactory().newConnection();
            Channel chan = conn.createChannel();
            // Declaring an existing exchange of the same type does nothing, so each service start
            // can declare it.
            chan.exchangeDeclare((String)core$module.ns("facts-exch").deref(), "topic");
            return RT.map(Keyword.intern("conn"), conn, Keyword.intern("chan"), chan, Keyword.intern("alive"), new Atom(true));
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
