/*
 * Tears down the injector by calling the registered shutdown functions newest first, then
 * resetting :shutdown to an empty vector.
 */
package di;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

/** (shutdown $): calls the functions in :shutdown, last added first, then empties it. */
public final class core$shutdown extends AFunction {
    public Object invoke(Object $) {
        Object fns = RT.get(((Atom)$).deref(), Keyword.intern("shutdown"));
        // Walks a snapshot taken before any call; a function that throws ends the loop and
        // :shutdown is not reset.
        for (int i = RT.count(fns) - 1; i >= 0; i--)
            ((IFn)RT.nth(fns, i)).invoke();
        return ((Atom)$).swap((IFn)RT.var("clojure.core", "assoc").deref(), Keyword.intern("shutdown"), PersistentVector.EMPTY);
    }
}
