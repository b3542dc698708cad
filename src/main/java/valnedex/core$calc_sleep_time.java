package valnedex;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** (calc-sleep-time attrs count): count times :increase-sleep-time, at most :max-sleep-time (ms). */
public final class core$calc_sleep_time extends AFunction {
    public Object invoke(Object attrs, Object count) {
        return Math.min(((Number)count).longValue() * ((Number)RT.get(attrs, Keyword.intern("increase-sleep-time"))).longValue(),
                        ((Number)RT.get(attrs, Keyword.intern("max-sleep-time"))).longValue());
    }
}
