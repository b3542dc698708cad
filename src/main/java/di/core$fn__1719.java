package di;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** The err rule: log at severity :err. */
public final class core$fn__1719 extends AFunction {
    public Object invoke(Object res) {
        return RT.var("di.core", "log-with-sev").invoke(res, Keyword.intern("err"));
    }
}
