package gateway;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** (update-if-present m k f): (update m k f) where m contains k, else m. */
public final class core$update_if_present extends AFunction {
    public Object invoke(Object m, Object k, Object f) {
        return RT.contains(m, k) == Boolean.TRUE ? RT.var("clojure.core", "update").invoke(m, k, f) : m;
    }
}
