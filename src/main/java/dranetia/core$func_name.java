package dranetia;

import clojure.lang.AFunction;
import clojure.lang.Compiler;

/** (func-name func): the demunged name of the function's class, e.g. "my.app/handler". */
public final class core$func_name extends AFunction {
    public Object invoke(Object func) {
        return Compiler.demunge(func.getClass().getName());
    }
}
