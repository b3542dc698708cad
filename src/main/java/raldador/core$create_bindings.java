package raldador;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

/** (create-bindings syms env): {sym what it resolves to in *ns*}, nil where env binds it or it names nothing. */
public final class core$create_bindings extends AFunction {
    public Object invoke(Object syms, Object env) {
        IPersistentMap m = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(syms); s != null; s = s.next()) {
            Object r = null;
            try {
                r = RT.var("clojure.core", "ns-resolve").invoke(RT.CURRENT_NS.deref(), env, s.first());
            } catch (Exception e) { /* an unknown class name */ }
            m = m.assoc(s.first(), r);
        }
        return m;
    }
}
