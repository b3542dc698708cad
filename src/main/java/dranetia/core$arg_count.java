package dranetia;

import clojure.lang.AFunction;

import java.lang.reflect.Method;

/** (arg-count func): how many parameters the function's invoke method takes. */
public final class core$arg_count extends AFunction {
    public Object invoke(Object func) {
        for (Method m : func.getClass().getDeclaredMethods())
            if (m.getName().equals("invoke")) return m.getParameterCount();
        return null;
    }
}
