package valnedex;

import clojure.lang.AFunction;

/** (plan-completed? zk plan): true once the plan holds no task. */
public final class core$plan_completed_QMARK_ extends AFunction {
    public Object invoke(Object zk, Object plan) {
        for (String c : core$get_task.children(zk, plan))
            if (c.startsWith("task-")) return false;
        return true;
    }
}
