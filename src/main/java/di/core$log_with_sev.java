package di;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;

/** (log-with-sev res sev): a function of any arguments that logs them through (:log res) at sev. */
public final class core$log_with_sev extends AFunction {
    public Object invoke(Object res, Object sev) {
        final IFn log = (IFn)RT.get(res, Keyword.intern("log"));
        return new RestFn() {
            public int getRequiredArity() { return 0; }
            protected Object doInvoke(Object args) { return log.applyTo(RT.cons(sev, args)); }
        };
    }
}
