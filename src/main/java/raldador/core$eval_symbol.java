package raldador;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** (eval-symbol sym): requires the symbol's namespace and returns the var's value; error if none. */
public final class core$eval_symbol extends AFunction {
    public Object invoke(Object sym) {
        Symbol s = (Symbol)sym;
        if (s.getNamespace() != null) {
            RT.var("clojure.core", "require").invoke(Symbol.intern(s.getNamespace()));
            Var v = Var.find(s);
            if (v != null && v.isBound()) return v.deref();
        }
        return RT.var("raldador.core", "error").invoke("No such var: ", sym);
    }
}
