/*
 * Produces the task that announces a rule's migration is complete by publishing a single fact.
 */
package migrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

/** (migration-end-notifier rule writers): a fn of $ that publishes the migrator/rule-ready fact of rule. */
public final class core$migration_end_notifier extends AFunction {
    public Object invoke(Object rule, Object writers) {
        return new AFunction() {
            public Object invoke(Object $) {
                // The key is the rule symbol's text, data is empty and change is 1; writers come
                // from the migrator/version event, and no readers or ts are set.
                return ((IFn)core$initial_migrator.resource($, "publish")).invoke(RT.map(
                    Keyword.intern("kind"), Keyword.intern("fact"), Keyword.intern("name"), "migrator/rule-ready", Keyword.intern("key"),
                    String.valueOf(rule), Keyword.intern("data"), PersistentVector.EMPTY, Keyword.intern("change"), 1L,
                    Keyword.intern("writers"), writers));
            }
        };
    }
}
