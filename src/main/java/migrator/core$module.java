/*
 * Turns each published migrator/version fact into migration plans, one plan per rule found in that
 * version's namespace. Each rule's chain of continuations becomes layers of sharded tasks. Every
 * task of a layer waits on every task of the layer before, and a final notifier waits on the last
 * layer. zk-plan holds the plans, tasks and dependencies.
 */
package migrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import di.core$provide;

/**
 * (module $): a do-with [serve zk-plan migration-config] that serves migrator/version facts: for each
 * rule of the version, a plan of an initial-migrator task per shard, a link-migrator task per shard for
 * each further link, each depending on all of the link before, and a migration-end-notifier task after
 * the last; then the plan is marked ready.
 */
public final class core$module extends AFunction {
    public Object invoke(Object $) {
        return core$provide.add($, null, res -> {
            Object zkPlan = RT.get(res, Keyword.intern("zk-plan"));
            Object shards = RT.get(RT.get(res, Keyword.intern("migration-config")), Keyword.intern("number-of-shards"));
            IFn addTask = (IFn)RT.get(zkPlan, Keyword.intern("add-task")), addDependency = (IFn)RT.get(zkPlan, Keyword.intern("add-dependency"));
            IFn handler = new AFunction() {
                public Object invoke(Object ev) {
                    // The event key names the version namespace, so "app.v2" becomes the symbol
                    // app.v2.
                    Object version = Symbol.intern((String)RT.get(ev, Keyword.intern("key")));
                    for (ISeq r = RT.seq(RT.var("migrator.core", "extract-version-rules").invoke(version)); r != null; r = r.next()) {
                        Object plan = ((IFn)RT.get(zkPlan, Keyword.intern("create-plan"))).invoke(), before = PersistentVector.EMPTY;
                        Object f = RT.var("raldador.core", "eval-symbol").invoke(r.first());
                        // link counts continuations from 0, and the loop ends when :continuation
                        // metadata is absent, so a rule with two continuations yields links 0, 1
                        // and 2.
                        for (long link = 0; f != null; link++, f = RT.get(RT.meta(f), Keyword.intern("continuation"))) {
                            PersistentVector tasks = PersistentVector.EMPTY;
                            for (long shard = 0; shard < RT.longCast(shards); shard++) {
                                // Tasks are quoted forms: link 0 uses initial-migrator and later
                                // links use link-migrator, both taking the shard and the shard
                                // count.
                                Object task = link == 0 ? RT.list(Symbol.intern("migrator.core", "initial-migrator"), r.first(), shard, shards)
                                    : RT.listStar(Symbol.intern("migrator.core", "link-migrator"), r.first(), link, RT.list(shard, shards));
                                tasks = tasks.cons(task = addTask.invoke(plan, task, PersistentVector.EMPTY));
                                // With 4 shards, each new task gets 4 dependencies, one per task
                                // of the previous layer, while tasks of the first layer get none.
                                for (ISeq b = RT.seq(before); b != null; b = b.next()) addDependency.invoke(b.first(), task);
                            }
                            before = tasks;
                        }
                        Object end = addTask.invoke(plan, RT.list(Symbol.intern("migrator.core", "migration-end-notifier"), r.first(),
                                                                  RT.get(ev, Keyword.intern("writers"))), PersistentVector.EMPTY);
                        // The notifier runs only after every task of the last layer, and the plan
                        // is marked ready once all its tasks and dependencies are added.
                        for (ISeq b = RT.seq(before); b != null; b = b.next()) addDependency.invoke(b.first(), end);
                        ((IFn)RT.get(zkPlan, Keyword.intern("mark-as-ready"))).invoke(plan);
                    }
                    return null;
                }
            };
            return ((IFn)RT.get(res, Keyword.intern("serve"))).invoke(handler, RT.map(Keyword.intern("kind"), Keyword.intern("fact"),
                                                                                     Keyword.intern("name"), "migrator/version"));
        }, "serve", "zk-plan", "migration-config");
    }
}
