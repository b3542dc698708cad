package valnedex;

import clojure.lang.AFunction;
import clojure.lang.Util;
import org.apache.zookeeper.CreateMode;
import org.apache.zookeeper.ZooDefs;
import org.apache.zookeeper.ZooKeeper;

/** (create-plan zk parent): creates a plan, a persistent sequential child of parent; returns its path. */
public final class core$create_plan extends AFunction {
    public Object invoke(Object zk, Object parent) {
        return create(zk, parent + "/plan-", null, CreateMode.PERSISTENT_SEQUENTIAL);
    }

    /** Creates the node path with data (or none), open to all; returns its path. */
    static String create(Object zk, String path, byte[] data, CreateMode mode) {
        try {
            return ((ZooKeeper)zk).create(path, data, ZooDefs.Ids.OPEN_ACL_UNSAFE, mode);
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
