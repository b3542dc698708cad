package valnedex;

import clojure.lang.AFunction;
import clojure.lang.Util;
import org.apache.zookeeper.CreateMode;
import org.apache.zookeeper.KeeperException;

/** (take-ownership zk task): true if this session created task's ephemeral owner, false if it is held or gone. */
public final class core$take_ownership extends AFunction {
    public Object invoke(Object zk, Object task) {
        try {
            core$create_plan.create(zk, task + "/owner", null, CreateMode.EPHEMERAL);
            return true;
        } catch (Exception e) {
            if (e instanceof KeeperException.NodeExistsException || e instanceof KeeperException.NoNodeException) return false;
            throw Util.sneakyThrow(e);
        }
    }
}
