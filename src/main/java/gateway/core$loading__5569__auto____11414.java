package gateway;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import di.core$loading__5569__auto____38;

/** The ns form's loading step: refers clojure.core but any?, and requires what the functions use. */
public final class core$loading__5569__auto____11414 extends AFunction {
    public Object invoke() {
        return core$loading__5569__auto____38.load(this, RT.list(Symbol.intern("any?")), "clojure.core.async", "clojure.edn", "clojure.set");
    }
}
