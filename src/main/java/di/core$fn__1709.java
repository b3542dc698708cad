package di;

import clojure.lang.AFunction;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The format-time rule: a function of ms giving yyyy-MM-dd HH:mm:ss.SSS. */
public final class core$fn__1709 extends AFunction {
    public Object invoke(Object res) {
        return new AFunction() {
            public Object invoke(Object ms) {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date(((Number)ms).longValue()));
            }
        };
    }
}
