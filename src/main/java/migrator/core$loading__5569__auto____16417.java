package migrator;

import clojure.lang.AFunction;
import di.core$loading__5569__auto____38;

/** The ns form's loading step: refers clojure.core and requires what the functions use. */
public final class core$loading__5569__auto____16417 extends AFunction {
    public Object invoke() {
        return core$loading__5569__auto____38.load(this, null, "clojure.core.async", "raldador.core", "dynamo.core");
    }
}
