package valnedex;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

/**
 * Macro (retry times & exprs): evaluates exprs, retrying on an exception up to times times in all,
 * then rethrows the last one. Expands to a loop whose try yields [value], or nil to retry.
 */
public final class core$retry extends RestFn {
    public int getRequiredArity() { return 3; }

    protected Object doInvoke(Object form, Object env, Object times, Object exprs) {
        Symbol n = Symbol.intern("n__" + RT.nextID() + "__auto__"), r = Symbol.intern("r__" + RT.nextID() + "__auto__"),
               e = Symbol.intern("e__" + RT.nextID() + "__auto__");
        Object attempt = RT.list(Symbol.intern("try"), RT.vector(RT.cons(Symbol.intern("do"), exprs)),
                                 RT.list(Symbol.intern("catch"), Symbol.intern("java.lang.Exception"), e,
                                         RT.list(Symbol.intern("if"), RT.list(Symbol.intern("clojure.core", "<="), n, 1),
                                                 RT.list(Symbol.intern("throw"), e), null)));
        return RT.list(Symbol.intern("clojure.core", "loop"), RT.vector(n, times),
                       RT.list(Symbol.intern("clojure.core", "let"), RT.vector(r, attempt),
                               RT.list(Symbol.intern("if"), r, RT.list(Symbol.intern("clojure.core", "first"), r),
                                       RT.list(Symbol.intern("recur"), RT.list(Symbol.intern("clojure.core", "dec"), n)))));
    }
}
