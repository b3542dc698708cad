package valnedex;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import org.apache.zookeeper.ZooKeeper;

/** (set-initial-clj-data zk node data): sets node's data to data as EDN. */
public final class core$set_initial_clj_data extends AFunction {
    public Object invoke(Object zk, Object node, Object data) {
        try {
            ((ZooKeeper)zk).setData((String)node, edn(data), -1);
            return null;
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }

    /** data as EDN text in UTF-8 bytes. */
    static byte[] edn(Object data) {
        return (byte[])RT.var("zk-plan.core", "to-bytes").invoke(RT.var("clojure.core", "pr-str").invoke(data));
    }
}
