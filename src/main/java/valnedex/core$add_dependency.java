package valnedex;

import clojure.lang.AFunction;
import org.apache.zookeeper.CreateMode;

/** (add-dependency zk from to): to waits for from: a dep- node under to, and a prov- under from naming it. */
public final class core$add_dependency extends AFunction {
    public Object invoke(Object zk, Object from, Object to) {
        String dep = core$create_plan.create(zk, to + "/dep-", null, CreateMode.PERSISTENT_SEQUENTIAL);
        return core$create_plan.create(zk, from + "/prov-", core$set_initial_clj_data.edn(dep), CreateMode.PERSISTENT_SEQUENTIAL);
    }
}
