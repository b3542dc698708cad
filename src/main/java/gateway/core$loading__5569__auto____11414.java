package gateway;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form's loading step: refers clojure.core but any?, and requires what the functions use. */
public final class core$loading__5569__auto____11414 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"), Keyword.intern("exclude"), RT.list(Symbol.intern("any?")));
            return RT.var("clojure.core", "require").invoke(Symbol.intern("clojure.core.async"), Symbol.intern("clojure.edn"),
                                                            Symbol.intern("clojure.set"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
