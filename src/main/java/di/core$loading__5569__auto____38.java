package di;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form's loading step: refers clojure.core and requires what the functions use. */
public final class core$loading__5569__auto____38 extends AFunction {
    public Object invoke() {
        return load(this, null, "clojure.java.shell");
    }

    /** With step's class loader bound, refers clojure.core but the symbols in exclude, then requires libs. */
    public static Object load(Object step, Object exclude, String... libs) {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, step.getClass().getClassLoader()));
        try {
            RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"), Keyword.intern("exclude"), exclude);
            for (String lib : libs) RT.var("clojure.core", "require").invoke(Symbol.intern(lib));
            return null;
        } finally {
            Var.popThreadBindings();
        }
    }
}
