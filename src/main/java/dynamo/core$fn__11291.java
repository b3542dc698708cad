/*
 * Commutes conj of the dynamo.core symbol onto the *loaded-libs* ref, marking the namespace loaded
 * so later requires skip it; needs a running transaction.
 */
package dynamo;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;

/** Adds dynamo.core to clojure.core/*loaded-libs*; run inside a transaction. */
public final class core$fn__11291 extends AFunction {
    public Object invoke() {
        return RT.var("clojure.core", "commute").invoke(RT.var("clojure.core", "*loaded-libs*").deref(),
                                                        RT.var("clojure.core", "conj").deref(), Symbol.intern("dynamo.core"));
    }
}
