package migrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * (initial-migrator rule-name shard shards): a fn of $ that scans the shard of the rule's source-fact
 * table and stores and publishes link 0's tuples of each fact, declared.
 */
public final class core$initial_migrator extends AFunction {
    public Object invoke(Object ruleName, Object shard, Object shards) {
        return new AFunction() {
            public Object invoke(Object $) {
                IFn rule = (IFn)RT.var("raldador.core", "eval-symbol").invoke(ruleName);
                IFn declare = (IFn)RT.var("migrator.core", "fact-declarer").invoke(ruleName, 0);
                Object source = RT.get(RT.meta(rule), Keyword.intern("source-fact"));
                for (ISeq s = RT.seq(scan($, source, shard, shards)); s != null; s = s.next())
                    for (ISeq t = RT.seq(rule.invoke(s.first())); t != null; t = t.next())
                        store($, declare.invoke(s.first(), t.first()));
                return null;
            }
        };
    }

    static Object resource(Object $, String name) {
        return RT.get(RT.get(((IFn)RT.var("clojure.core", "deref")).invoke($), Keyword.intern("resources")), Keyword.intern(name));
    }

    /** Every stored fact named name of shard of shards, through database-scanner. */
    static Object scan(Object $, Object name, Object shard, Object shards) {
        Object chan = RT.var("clojure.core.async", "chan").invoke(64);
        Object table = RT.var("dynamo.core", "table-kw").invoke(name);
        ((IFn)resource($, "database-scanner")).invoke(table, shard, shards, chan);
        return RT.var("clojure.core.async", "<!!").invoke(RT.var("clojure.core.async", "into").invoke(RT.vector(), chan));
    }

    /** Stores ev at once, so that the next link's scan sees it, and publishes it. */
    static void store(Object $, Object ev) {
        ((IFn)resource($, "database-event-storage")).invoke(ev);
        ((IFn)resource($, "publish")).invoke(ev);
    }
}
