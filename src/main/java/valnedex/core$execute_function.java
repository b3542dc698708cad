package valnedex;

import clojure.lang.AFunction;
import clojure.lang.Fn;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;

/**
 * (execute-function zk node $): applies the function the task names to its constants then its arg
 * values; a function result is called with $. Returns the task's value.
 */
public final class core$execute_function extends AFunction {
    public Object invoke(Object zk, Object node, Object $) {
        IFn data = RT.var("zk-plan.core", "get-clj-data");
        Object f = data.invoke(zk, node);
        PersistentVector args = PersistentVector.create(f instanceof Symbol ? null : RT.next(f));
        for (String c : core$get_task.children(zk, node))
            if (c.startsWith("arg-")) args = args.cons(data.invoke(zk, node + "/" + c));
        Object fn = RT.var("raldador.core", "eval-symbol").invoke(f instanceof Symbol ? f : RT.first(f));
        Object v = ((IFn)fn).applyTo(RT.seq(args));
        return v instanceof Fn ? ((IFn)v).invoke($) : v;
    }
}
