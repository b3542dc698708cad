package valnedex;

import clojure.lang.AFunction;
import clojure.lang.Util;
import org.apache.zookeeper.KeeperException;
import org.apache.zookeeper.ZooKeeper;

import java.util.List;

/** (get-task zk plan): a ready, unowned task of plan whose arg- and dep- nodes all hold values, or nil. */
public final class core$get_task extends AFunction {
    public Object invoke(Object zk, Object plan) {
        ZooKeeper z = (ZooKeeper)zk;
        for (String name : children(zk, plan)) {
            if (!name.startsWith("task-")) continue;
            String task = plan + "/" + name;
            try {
                List<String> cs = z.getChildren(task, false);
                boolean ok = cs.contains("ready") && !cs.contains("owner");
                for (String c : cs) {
                    if (ok && (c.startsWith("arg-") || c.startsWith("dep-"))) {
                        byte[] d = z.getData(task + "/" + c, false, null);
                        ok = d != null && d.length > 0;
                    }
                }
                if (ok) return task;
            } catch (Exception e) {
                if (!(e instanceof KeeperException.NoNodeException)) throw Util.sneakyThrow(e);
            }
        }
        return null;
    }

    /** The names of node's children, sorted (so sequential nodes come in creation order). */
    static List<String> children(Object zk, Object node) {
        try {
            List<String> cs = ((ZooKeeper)zk).getChildren((String)node, false);
            cs.sort(null);
            return cs;
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
