/*
 * Creates the injector atom that the provide expansion, startup and shutdown act on: resources
 * start as the given map, and the rule and shutdown vectors start empty and grow by conj.
 */
package di;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

/** (injector initial) and (injector): the atom {:resources initial :rules [] :shutdown []}. */
public final class core$injector extends AFunction {
    public Object invoke(Object initial) {
        return new Atom(RT.map(Keyword.intern("resources"), initial, Keyword.intern("rules"), PersistentVector.EMPTY,
                               Keyword.intern("shutdown"), PersistentVector.EMPTY));
    }

    /**
     * With no argument there are no initial resources.
     */
    public Object invoke() {
        return invoke(PersistentArrayMap.EMPTY);
    }
}
