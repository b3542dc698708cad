/*
 * Registers two resources through provide: a ZooKeeper client built from zookeeper-config, and a
 * map of plan functions built from that client and zk-plan-config. Building zk-plan also ensures
 * the parent node exists and starts a background worker thread. Each resource conjoins a cleanup
 * function onto the shutdown entry of $: one closes the client and one stops the worker.
 */
package valnedex;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import di.core$provide;
import org.apache.zookeeper.CreateMode;
import org.apache.zookeeper.KeeperException;
import org.apache.zookeeper.Watcher;
import org.apache.zookeeper.ZooKeeper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * (module $): provides zookeeper [zookeeper-config], a client of (:url zookeeper-config) closed at
 * shutdown, and zk-plan [zookeeper zk-plan-config], the plan functions with zk (and parent)
 * applied, and starts a worker thread whose alive flag is reset at shutdown.
 */
public final class core$module extends AFunction {
    public Object invoke(Object $) {
        core$provide.add($, "zookeeper", res -> {
            String url = (String)RT.get(RT.get(res, k("zookeeper-config")), k("url"));
            CountDownLatch connected = new CountDownLatch(1);
            try {
                // Uses a session timeout of 10000 ms. The watcher opens the latch on the first
                // SyncConnected event, and later reconnects leave it at zero.
                ZooKeeper zk = new ZooKeeper(url, 10000, e -> {
                    if (e.getState() == Watcher.Event.KeeperState.SyncConnected) connected.countDown();
                });
                // Registered before the wait, so a client that never connects, making this factory
                // throw, is still closed at shutdown.
                core$provide.conj($, "shutdown", new AFunction() {
                    public Object invoke() {
                        try { zk.close(); } catch (InterruptedException e) { throw Util.sneakyThrow(e); }
                        return null;
                    }
                });
                // Waits up to ten seconds; the resulting exception passes unchanged through the
                // catch below.
                if (!connected.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("no ZooKeeper at " + url);
                return zk;
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
        }, "zookeeper-config");
        return core$provide.add($, "zk-plan", res -> {
            Object zk = RT.get(res, k("zookeeper")), attrs = RT.get(res, k("zk-plan-config")), parent = RT.get(attrs, k("parent"));
            try {
                // create rethrows ZooKeeper's own exception through sneakyThrow, so an existing
                // parent is recognised and ignored, and repeated starts can share one parent.
                // ZooKeeper does not create missing ancestors.
                core$create_plan.create(zk, (String)parent, null, CreateMode.PERSISTENT);
            } catch (Exception e) {
                if (!(e instanceof KeeperException.NodeExistsException)) throw Util.sneakyThrow(e);
            }
            // Shared with the worker, which reads it every round, so once shutdown resets it the
            // thread stops after its current round.
            Atom alive = new Atom(true);
            Thread t = new Thread(() -> RT.var("zk-plan.core", "worker").invoke(zk, parent, attrs, alive, $));
            // As a daemon thread, it does not keep the JVM running.
            t.setDaemon(true);
            t.start();
            core$provide.conj($, "shutdown", new AFunction() {
                public Object invoke() { return alive.reset(false); }
            });
            IFn p = RT.var("clojure.core", "partial");
            // create-plan receives zk and parent, so callers pass nothing. The others receive only
            // zk, so callers supply plan or task paths, as in (add-task plan fn arg-tasks).
            return RT.map(k("create-plan"), p.invoke(RT.var("zk-plan.core", "create-plan"), zk, parent),
                          k("add-task"), p.invoke(RT.var("zk-plan.core", "add-task"), zk),
                          k("add-dependency"), p.invoke(RT.var("zk-plan.core", "add-dependency"), zk),
                          k("mark-as-ready"), p.invoke(RT.var("zk-plan.core", "mark-as-ready-internal"), zk),
                          k("plan-completed?"), p.invoke(RT.var("zk-plan.core", "plan-completed?"), zk));
        }, "zookeeper", "zk-plan-config");
    }

    static Keyword k(String name) { return Keyword.intern(name); }
}
