package valnedex;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import org.apache.zookeeper.Op;
import org.apache.zookeeper.ZooKeeper;

import java.util.ArrayList;
import java.util.List;

/**
 * (perform-task zk task $): executes the task, propagates its value through every prov- node, then
 * deletes the task and its children in one transaction. Returns the value.
 */
public final class core$perform_task extends AFunction {
    public Object invoke(Object zk, Object task, Object $) {
        Object v = RT.var("zk-plan.core", "execute-function").invoke(zk, task, $);
        List<Op> ops = new ArrayList<>();
        for (String c : core$get_task.children(zk, task)) {
            if (RT.booleanCast(RT.var("zk-plan.core", "prov?").invoke(c)))
                RT.var("zk-plan.core", "propagate-result").invoke(zk, task + "/" + c, v);
            ops.add(Op.delete(task + "/" + c, -1));
        }
        ops.add(Op.delete((String)task, -1));
        try {
            ((ZooKeeper)zk).multi(ops);
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
        return v;
    }
}
