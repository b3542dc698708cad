package raldador;

import clojure.lang.AFunction;
import di.core$loading__5569__auto____38;

/** The ns form's loading step: refers clojure.core. */
public final class core$loading__5569__auto____11478 extends AFunction {
    public Object invoke() {
        return core$loading__5569__auto____38.load(this, null);
    }
}
