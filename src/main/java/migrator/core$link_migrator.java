/*
 * Runs one later link of a migration rule for one shard. It reads the facts the previous link
 * produced and, for each one, asks the database request loop for the source facts with the same
 * key, feeding both to the link's function.
 */
package migrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;

/**
 * (link-migrator rule link shard shards): a fn of $ that scans the shard of "<rule>!<link-1>", fetches
 * each fact's matching source facts of the link through database-chan, and stores and publishes the
 * link's tuples, declared.
 */
public final class core$link_migrator extends AFunction {
    public Object invoke(Object rule, Object link, Object shard, Object shards) {
        return new AFunction() {
            public Object invoke(Object $) {
                Object f = RT.var("raldador.core", "eval-symbol").invoke(rule);
                // Walks the :continuation metadata link times from the rule, so link 2 is the
                // continuation of the continuation; a missing one yields nil, and the cast below
                // then fails.
                for (long i = 0; i < RT.longCast(link); i++)
                    f = RT.get(RT.meta(f), Keyword.intern("continuation"));
                IFn fn = (IFn)f, declare = (IFn)RT.var("migrator.core", "fact-declarer").invoke(rule, link);
                Object source = RT.get(RT.meta(fn), Keyword.intern("source-fact"));
                Object databaseChan = core$initial_migrator.resource($, "database-chan");
                // Link 3 scans the facts named "<rule>!2" written by the link before, so those
                // must be stored before this task runs.
                for (ISeq s = RT.seq(core$initial_migrator.scan($, rule + "!" + Numbers.dec(link), shard, shards)); s != null; s = s.next()) {
                    Object reply = RT.var("clojure.core.async", "chan").invoke();
                    RT.var("clojure.core.async", ">!!").invoke(databaseChan, RT.vector(RT.map(Keyword.intern("kind"), Keyword.intern("fact"),
                            Keyword.intern("name"), source, Keyword.intern("key"), RT.get(s.first(), Keyword.intern("key"))), reply));
                    for (Object src; (src = RT.var("clojure.core.async", "<!!").invoke(reply)) != null; )
                        for (ISeq t = RT.seq(fn.invoke(s.first(), src)); t != null; t = t.next())
                            core$initial_migrator.store($, declare.invoke(src, t.first()));
                }
                return null;
            }
        };
    }
}
