package gateway;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

import org.java_websocket.WebSocket;

/**
 * (wrap-websocket-handler handler): a handler of the request, whose :websocket is the open connection,
 * that sends what goes onto to-client as EDN, and calls (handler req to-client from-client) on a thread of its own. The
 * connection's attachment is from-client: the server puts each message read as EDN there and closes
 * both channels when the connection closes; from-client is closed and drained too when the
 * handler ends.
 */
public final class core$wrap_websocket_handler extends AFunction {
    public Object invoke(Object handler) {
        return new AFunction() {
            public Object invoke(Object req) {
                WebSocket ws = (WebSocket)RT.get(req, Keyword.intern("websocket"));
                Object toClient = RT.var("clojure.core.async", "chan").invoke(), fromClient = RT.var("clojure.core.async", "chan").invoke();
                ws.setAttachment(RT.vector(fromClient, toClient));
                new Thread(() -> {
                    for (Object ev; (ev = RT.var("clojure.core.async", "<!!").invoke(toClient)) != null; )
                        if (ws.isOpen()) ws.send((String)RT.var("clojure.core", "pr-str").invoke(ev));
                }).start();
                new Thread(() -> {
                    try {
                        ((IFn)handler).invoke(req, toClient, fromClient);
                    } finally { // closed and drained, so that no message waits on it
                        RT.var("clojure.core.async", "close!").invoke(fromClient);
                        while (RT.var("clojure.core.async", "<!!").invoke(fromClient) != null) { }
                    }
                }).start();
                return null;
            }
        };
    }
}
