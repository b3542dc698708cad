/*
 * Maps each alias in the namespace that is current at call time to the name symbol of its target
 * namespace, by applying ns-name to every value of ns-aliases.
 */
package raldador;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** (alias-map): {alias ns-name} of *ns*'s aliases, as symbols. */
public final class core$alias_map extends AFunction {
    public Object invoke() {
        return RT.var("clojure.core", "update-vals").invoke(RT.var("clojure.core", "ns-aliases").invoke(RT.CURRENT_NS.deref()),
                                                            RT.var("clojure.core", "ns-name").deref());
    }
}
