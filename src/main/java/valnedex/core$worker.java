package valnedex;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * (worker zk parent attrs alive $): while @alive, takes a task from any plan under parent, owns and
 * performs it, or sleeps calc-sleep-time after count empty rounds. A failing round is logged
 * through the :err resource of $ and the loop goes on.
 */
public final class core$worker extends AFunction {
    public Object invoke(Object zk, Object parent, Object attrs, Object alive, Object $) {
        long count = 0;
        while (RT.booleanCast(((IDeref)alive).deref())) {
            try {
                Object task = RT.var("zk-plan.core", "get-task-from-any-plan").invoke(zk, parent);
                if (task == null)
                    Thread.sleep((Long)RT.var("zk-plan.core", "calc-sleep-time").invoke(attrs, ++count));
                else if (RT.booleanCast(RT.var("zk-plan.core", "take-ownership").invoke(zk, task))) {
                    RT.var("zk-plan.core", "perform-task").invoke(zk, task, $);
                    count = 0;
                }
            } catch (Throwable e) {
                if (RT.booleanCast(((IDeref)alive).deref()))
                    ((IFn)RT.get(RT.get(((Atom)$).deref(), Keyword.intern("resources")), Keyword.intern("err"))).invoke("zk-plan worker:", e);
            }
        }
        return null;
    }
}
