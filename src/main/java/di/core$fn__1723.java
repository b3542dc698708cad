package di;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** The info rule: log at severity :info. */
public final class core$fn__1723 extends AFunction {
    public Object invoke(Object res) {
        return RT.var("di.core", "log-with-sev").invoke(res, Keyword.intern("info"));
    }
}
