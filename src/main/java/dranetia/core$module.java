/*
 * Registers on the injector $ the broker resources: the service, publish and
 * register-events-to-queue as partials, and serve. Each rule carries its deps, so startup runs it
 * only once they exist. Functions are found by name in rabbit-microservices.core through ns. The
 * service rule queues shut-down-service on :shutdown, which clears :alive so later deliveries are
 * skipped.
 */
package dranetia;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import di.core$provide;
import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.DefaultConsumer;
import com.rabbitmq.client.Envelope;

import java.io.IOException;

/**
 * (module $): provides rabbitmq-service (shut down at shutdown), publish, register-events-to-queue and
 * serve, a (fn [func reg]) that consumes the queue (func-name func) bound for reg with handle-event.
 */
public final class core$module extends AFunction {
    public Object invoke(Object $) {
        // No deps, so startup can run this first; the shutdown hook is queued only when a service
        // is actually created.
        core$provide.add($, "rabbitmq-service", res -> {
            final Object srv = ns("create-service").invoke();
            core$provide.conj($, "shutdown", new AFunction() {
                public Object invoke() { return ns("shut-down-service").invoke(srv); }
            });
            return srv;
        });
        // publish is publisher with service, info and time fixed, so callers pass just the event.
        partial($, "publish", "publisher", "rabbitmq-service", "info", "time");
        partial($, "register-events-to-queue", "register-events-to-queue*", "rabbitmq-service", "info");
        return core$provide.add($, "serve", res -> {
            final Object srv = get(res, "rabbitmq-service"), info = get(res, "info"), publish = get(res, "publish");
            final Channel chan = (Channel)get(srv, "chan");
            return new AFunction() {
                public Object invoke(Object func, Object reg) {
                    // The queue is named after the handler's class, so one handler always uses the
                    // same queue name.
                    String queue = (String)ns("func-name").invoke(func);
                    ((IFn)get(res, "register-events-to-queue")).invoke(queue, reg);
                    // A handler whose invoke takes two parameters also gets publish, so it can
                    // emit events in reply; others get only the event.
                    final Object f = Util.equiv(2, ns("arg-count").invoke(func)) ? new AFunction() {
                        public Object invoke(Object ev) { return ((IFn)func).invoke(ev, publish); }
                    } : func;
                    try {
                        // Auto-ack is off: handle-event acks after the handler returns, or rejects
                        // without requeue when it throws.
                        return chan.basicConsume(queue, false, new DefaultConsumer(chan) {
                            public void handleDelivery(String tag, Envelope env, AMQP.BasicProperties props, byte[] body) {
                                ns("handle-event").invoke(f, get(srv, "alive"), info, chan, RT.map(Keyword.intern("delivery-tag"), env.getDeliveryTag()), body);
                            }
                        });
                    } catch (IOException e) {
                        throw Util.sneakyThrow(e);
                    }
                }
            };
        }, "rabbitmq-service", "info", "register-events-to-queue", "publish");
    }

    static Var ns(String name) { return RT.var("rabbit-microservices.core", name); }

    static Object get(Object m, String k) { return RT.get(m, Keyword.intern(k)); }

    /** The rule for resource: (partial fn dep ...). */
    static Object partial(Object $, String resource, String fn, String... deps) {
        return core$provide.add($, resource, res -> {
            PersistentVector args = PersistentVector.create(ns(fn));
            for (String d : deps) args = args.cons(get(res, d));
            return RT.var("clojure.core", "partial").applyTo(args.seq());
        }, deps);
    }
}
