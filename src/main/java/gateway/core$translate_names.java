/*
 * Rewrites the namespace part of an event's name and of every reader and writer entry through a
 * translation map, leaving absent keys out rather than adding nils.
 */
package gateway;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** (translate-names ev trans): :name, :readers and :writers translated, each only where present. */
public final class core$translate_names extends AFunction {
    public Object invoke(Object ev, Object trans) {
        IFn update = RT.var("gateway.core", "update-if-present");
        ev = update.invoke(ev, Keyword.intern("name"), new AFunction() {
            public Object invoke(Object n) { return RT.var("gateway.core", "translate-name").invoke(n, trans); }
        });
        IFn set = new AFunction() {
            public Object invoke(Object s) { return RT.var("gateway.core", "translate-set").invoke(s, trans); }
        };
        // readers is updated first and writers second, and each is rebuilt as a hash set.
        return update.invoke(update.invoke(ev, Keyword.intern("readers"), set), Keyword.intern("writers"), set);
    }
}
