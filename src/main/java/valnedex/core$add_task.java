package valnedex;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import org.apache.zookeeper.CreateMode;

/**
 * (add-task zk plan fn arg-tasks): creates a task of fn under plan, an arg- node per arg-task (in
 * order) that the arg-task's prov- names, then marks the task ready; returns its path.
 */
public final class core$add_task extends AFunction {
    public Object invoke(Object zk, Object plan, Object fn, Object argTasks) {
        CreateMode seq = CreateMode.PERSISTENT_SEQUENTIAL;
        String task = core$create_plan.create(zk, plan + "/task-", core$set_initial_clj_data.edn(fn), seq);
        for (ISeq s = RT.seq(argTasks); s != null; s = s.next()) {
            String arg = core$create_plan.create(zk, task + "/arg-", null, seq);
            core$create_plan.create(zk, s.first() + "/prov-", core$set_initial_clj_data.edn(arg), seq);
        }
        RT.var("zk-plan.core", "mark-as-ready-internal").invoke(zk, task);
        return task;
    }
}
