package di;

import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RestFn;

/** Macro (do-with $ [deps] & exprs): a rule like provide's without a :resource, run for its effect. */
public final class core$do_with extends RestFn {
    public int getRequiredArity() { return 4; }

    protected Object doInvoke(Object form, Object env, Object $, Object deps, Object exprs) {
        return core$provide.rule($, PersistentArrayMap.EMPTY, deps, (ISeq)exprs);
    }
}
