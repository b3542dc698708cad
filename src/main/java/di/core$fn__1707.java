/*
 * Derefs the println var once, when the rule runs, fixing the function then current.
 */
package di;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** The println rule: clojure.core/println. */
public final class core$fn__1707 extends AFunction {
    public Object invoke(Object res) {
        return RT.var("clojure.core", "println").deref();
    }
}
