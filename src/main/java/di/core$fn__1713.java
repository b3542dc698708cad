/*
 * Builds the log resource from the :time, :format-time and :println resources, read from the map
 * once when the rule runs and captured by the returned function.
 */
package di;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;

/** The log rule: (fn [sev & args]) printing the formatted time, the severity and args. */
public final class core$fn__1713 extends AFunction {
    public Object invoke(Object res) {
        final IFn time = (IFn)RT.get(res, Keyword.intern("time"));
        final IFn formatTime = (IFn)RT.get(res, Keyword.intern("format-time"));
        final IFn println = (IFn)RT.get(res, Keyword.intern("println"));
        return new RestFn() {
            public int getRequiredArity() { return 1; }
            protected Object doInvoke(Object sev, Object args) {
                // E.g. (log :info "x") prints the formatted current time, then :info, then x, all
                // in one println call.
                return println.applyTo(RT.listStar(formatTime.invoke(time.invoke()), sev, (ISeq)args));
            }
        };
    }
}
