package valnedex;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** (propagate-result zk prov value): writes value into the node that prov names. */
public final class core$propagate_result extends AFunction {
    public Object invoke(Object zk, Object prov, Object value) {
        return RT.var("zk-plan.core", "set-initial-clj-data").invoke(zk, RT.var("zk-plan.core", "get-clj-data").invoke(zk, prov), value);
    }
}
