/*
 * Scans the plans under parent in sorted order and returns the first task that get-task finds,
 * looking only into plans that have a ready child.
 */
package valnedex;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import org.apache.zookeeper.ZooKeeper;

/** (get-task-from-any-plan zk parent): a task from any ready plan under parent, or nil. */
public final class core$get_task_from_any_plan extends AFunction {
    public Object invoke(Object zk, Object parent) {
        try {
            for (String p : core$get_task.children(zk, parent)) {
                String plan = parent + "/" + p;
                // exists gives null when the plan has no ready node, so such a plan is skipped
                // without listing its tasks.
                Object task = ((ZooKeeper)zk).exists(plan + "/ready", false) == null ? null
                            : RT.var("zk-plan.core", "get-task").invoke(zk, plan);
                if (task != null) return task;
            }
            return null;
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
