package di;

import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

/** Macro (do-with! $ [deps] & exprs): evaluates exprs now, each dep bound to that resource of $. */
public final class core$do_with_BANG_ extends RestFn {
    public int getRequiredArity() { return 4; }

    protected Object doInvoke(Object form, Object env, Object $, Object deps, Object exprs) {
        Object resources = RT.list(Keyword.intern("resources"), RT.list(Symbol.intern("clojure.core", "deref"), $));
        return RT.listStar(Symbol.intern("clojure.core", "let"), RT.vector(RT.map(Keyword.intern("keys"), deps), resources),
                           RT.seq(exprs));
    }
}
