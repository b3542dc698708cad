/*
 * Loads the namespace and then replaces each public var with its current value, so the map is a
 * snapshot: a later redefinition of a var is not reflected in it.
 */
package raldador;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** (module-publics ns): requires ns and returns {public-symbol value}. */
public final class core$module_publics extends AFunction {
    public Object invoke(Object ns) {
        RT.var("clojure.core", "require").invoke(ns);
        return RT.var("clojure.core", "update-vals").invoke(RT.var("clojure.core", "ns-publics").invoke(ns), RT.var("clojure.core", "deref").deref());
    }
}
