package di;

import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

/**
 * Macro (do-with-default! $ [name default] & exprs): evaluates exprs now, name bound to the resource
 * :name of $, or to default where $ has none.
 */
public final class core$do_with_default_BANG_ extends RestFn {
    public int getRequiredArity() { return 4; }

    protected Object doInvoke(Object form, Object env, Object $, Object binding, Object exprs) {
        Symbol name = (Symbol)RT.nth(binding, 0);
        Object resources = RT.list(Keyword.intern("resources"), RT.list(Symbol.intern("clojure.core", "deref"), $));
        Object value = RT.list(Symbol.intern("clojure.core", "get"), resources, Keyword.intern(name.getName()), RT.nth(binding, 1));
        return RT.listStar(Symbol.intern("clojure.core", "let"), RT.vector(name, value), RT.seq(exprs));
    }
}
