package di;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** The warn rule: log at severity :warn. */
public final class core$fn__1721 extends AFunction {
    public Object invoke(Object res) {
        return RT.var("di.core", "log-with-sev").invoke(res, Keyword.intern("warn"));
    }
}
