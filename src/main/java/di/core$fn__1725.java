/*
 * Builds the sh resource over the :log resource, read once when the rule runs; each call logs the
 * command, then runs it with clojure.java.shell/sh.
 */
package di;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;

/** The sh rule: (fn [& cmd]) that logs the command and returns clojure.java.shell/sh's result. */
public final class core$fn__1725 extends AFunction {
    public Object invoke(Object res) {
        final IFn log = (IFn)RT.get(res, Keyword.intern("log"));
        return new RestFn() {
            public int getRequiredArity() { return 0; }
            protected Object doInvoke(Object cmd) {
                // Logging comes first, so a command that throws inside sh is still recorded.
                log.applyTo(RT.listStar(Keyword.intern("info"), "sh", (ISeq)cmd));
                return RT.var("clojure.java.shell", "sh").applyTo((ISeq)cmd);
            }
        };
    }
}
