package gateway;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;

/** (translate-set s trans): the set with each name, a string or the first of a vector, translated. */
public final class core$translate_set extends AFunction {
    public Object invoke(Object s, Object trans) {
        IFn name = RT.var("gateway.core", "translate-name");
        IPersistentCollection result = PersistentHashSet.EMPTY;
        for (ISeq e = RT.seq(s); e != null; e = e.next()) {
            Object x = e.first();
            result = result.cons(x instanceof IPersistentVector ? ((IPersistentVector)x).assocN(0, name.invoke(RT.first(x), trans))
                                                                : name.invoke(x, trans));
        }
        return result;
    }
}
