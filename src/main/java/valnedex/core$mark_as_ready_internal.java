package valnedex;

import clojure.lang.AFunction;
import org.apache.zookeeper.CreateMode;

/** (mark-as-ready-internal zk task): creates ready under the plan or task. */
public final class core$mark_as_ready_internal extends AFunction {
    public Object invoke(Object zk, Object task) {
        return core$create_plan.create(zk, task + "/ready", null, CreateMode.PERSISTENT);
    }
}
