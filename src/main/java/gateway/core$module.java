/*
 * Wires the gateway's connection flow. A per-connection function h answers the URI's fact lookup
 * from storage, then forwards client events to publish, translating names with the table for the
 * client's app version in each direction. h is wrapped so that it gets the cookie version and a
 * pair of channels, and the server feeds each opened connection into that wrapper. Startup is
 * awaited before the server is returned, and a stop function is conj'd under shutdown.
 */
package gateway;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

import di.core$provide;
import java.net.InetSocketAddress;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * (module $): provides gateway-server [http-config database-chan publish], a WebSocket server on
 * (:port http-config), stopped at shutdown; a port it can't take fails the rule. A connection to
 * /ns/name/key gets every stored fact of that partial event, names translated back to the version of its
 * app-version cookie; every event it sends is published with its names translated to the stored ones.
 */
public final class core$module extends AFunction {
    static final IFn async(String name) { return RT.var("clojure.core.async", name); }

    public Object invoke(Object $) {
        return core$provide.add($, "gateway-server", res -> {
            Object databaseChan = RT.get(res, Keyword.intern("database-chan"));
            IFn publish = (IFn)RT.get(res, Keyword.intern("publish"));
            IFn h = new AFunction() {
                public Object invoke(Object req, Object toClient, Object fromClient) {
                    // trans maps client namespaces to stored ones and back is its inverse, so the
                    // mapping must be one-to-one for names to round-trip.
                    Object trans = RT.var("gateway.core", "get-translation-for-version").invoke(databaseChan, RT.get(req, Keyword.intern("app-version")));
                    Object back = RT.var("clojure.set", "map-invert").invoke(trans);
                    IFn translate = RT.var("gateway.core", "translate-names");
                    Object reply = async("chan").invoke();
                    // With trans {"app" "app2"}, the URI /app/friends/1 queries "app2/friends".
                    Object partial = translate.invoke(RT.var("gateway.core", "uri-partial-event").invoke(req), trans);
                    async(">!!").invoke(databaseChan, RT.vector(partial, reply));
                    for (Object ev; (ev = async("<!!").invoke(reply)) != null; )
                        async(">!!").invoke(toClient, translate.invoke(ev, back));
                    // Client events are taken only after all stored facts have been sent.
                    for (Object ev; (ev = async("<!!").invoke(fromClient)) != null; )
                        publish.invoke(translate.invoke(ev, trans));
                    return null;
                }
            };
            // onStart completes it, and onError with a null socket fails it, so a failed bind
            // surfaces at the join below.
            CompletableFuture<Object> started = new CompletableFuture<>();
            IFn handler = (IFn)RT.var("gateway.core", "cookie-version-selector").invoke(RT.var("gateway.core", "wrap-websocket-handler").invoke(h));
            WebSocketServer server = new WebSocketServer(new InetSocketAddress(((Number)RT.get(RT.get(res, Keyword.intern("http-config")), Keyword.intern("port"))).intValue())) {
                public void onOpen(WebSocket ws, ClientHandshake hs) {
                    Object req = RT.map(Keyword.intern("uri"), hs.getResourceDescriptor(), Keyword.intern("headers"),
                                        RT.map("cookie", hs.getFieldValue("Cookie")), Keyword.intern("websocket"), ws);
                    // Before returning, the wrapper stores [from-client to-client] as the socket's
                    // attachment, which onMessage and onClose read.
                    handler.invoke(req);
                }
                public void onMessage(WebSocket ws, String message) {
                    // Each text frame is parsed as EDN and put on from-client, blocking this
                    // callback while that channel has no room.
                    async(">!!").invoke(RT.first(ws.getAttachment()), RT.var("clojure.edn", "read-string").invoke(message));
                }
                public void onClose(WebSocket ws, int code, String reason, boolean remote) {
                    // Closing both channels ends the sender thread and the handler's read loops.
                    for (Object c : (Iterable<?>)ws.getAttachment()) async("close!").invoke(c);
                }
                public void onError(WebSocket ws, Exception e) { if (ws == null) started.completeExceptionally(e); }
                public void onStart() { started.complete(null); }
            };
            server.setReuseAddr(true);
            server.start();
            // The failure's own cause is rethrown instead of the CompletionException wrapper.
            try { started.join(); } catch (CompletionException e) { throw Util.sneakyThrow(e.getCause()); }
            core$provide.conj($, "shutdown", new AFunction() {
                public Object invoke() {
                    try { server.stop(); } catch (InterruptedException e) { throw Util.sneakyThrow(e); }
                    return null;
                }
            });
            return server;
        }, "http-config", "database-chan", "publish");
    }
}
