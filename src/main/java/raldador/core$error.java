package raldador;

import clojure.lang.RT;
import clojure.lang.RestFn;

/** (error & args): throws an exception whose message is (apply str args). */
public final class core$error extends RestFn {
    public int getRequiredArity() { return 0; }

    protected Object doInvoke(Object args) {
        throw new RuntimeException((String)RT.var("clojure.core", "str").applyTo(RT.seq(args)));
    }
}
