package di;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

/** (rule-edges func): [[dep resource] ...], one pair for each of the rule's deps. */
public final class core$rule_edges extends AFunction {
    public Object invoke(Object func) {
        Object meta = RT.meta(func);
        PersistentVector edges = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(RT.get(meta, Keyword.intern("deps"))); s != null; s = s.next())
            edges = edges.cons(RT.vector(s.first(), RT.get(meta, Keyword.intern("resource"))));
        return edges;
    }
}
