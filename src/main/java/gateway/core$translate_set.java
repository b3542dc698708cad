package gateway;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;

/** (translate-set s trans): the set with each name, a string or the first of a vector, translated. */
public final class core$translate_set extends AFunction {
    public Object invoke(Object s, Object trans) {
        Object result = PersistentHashSet.EMPTY;
        for (ISeq e = RT.seq(s); e != null; e = e.next()) {
            Object x = e.first();
            Object t = x instanceof IPersistentVector
                ? ((IPersistentVector)x).assocN(0, RT.var("gateway.core", "translate-name").invoke(RT.first(x), trans))
                : RT.var("gateway.core", "translate-name").invoke(x, trans);
            result = RT.conj((PersistentHashSet)result, t);
        }
        return result;
    }
}
