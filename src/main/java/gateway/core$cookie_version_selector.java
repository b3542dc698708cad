/*
 * Middleware that reads the app-version value out of the raw Cookie header before calling the
 * wrapped handler.
 */
package gateway;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** (cookie-version-selector handler): a handler that assocs the app-version cookie as :app-version. */
public final class core$cookie_version_selector extends AFunction {
    public Object invoke(Object handler) {
        return new AFunction() {
            public Object invoke(Object req) {
                Object cookies = RT.get(RT.get(req, Keyword.intern("headers")), "cookie");
                String version = null;
                // Pairs are split on semicolons; if the cookie repeats, the last one wins, and
                // with no header :app-version is assoc'd as nil.
                for (String c : cookies == null ? new String[0] : ((String)cookies).split(";\\s*"))
                    if (c.startsWith("app-version=")) version = c.substring("app-version=".length());
                return ((IFn)handler).invoke(RT.assoc(req, Keyword.intern("app-version"), version));
            }
        };
    }
}
