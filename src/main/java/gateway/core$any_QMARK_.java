package gateway;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;

/** (any? list): true when some element of list is logically true. */
public final class core$any_QMARK_ extends AFunction {
    public Object invoke(Object list) {
        for (ISeq s = RT.seq(list); s != null; s = s.next())
            if (RT.booleanCast(s.first())) return Boolean.TRUE;
        return Boolean.FALSE;
    }
}
