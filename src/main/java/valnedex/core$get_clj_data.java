package valnedex;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import org.apache.zookeeper.ZooKeeper;

import java.nio.charset.StandardCharsets;

/** (get-clj-data zk node): node's data read back as EDN, nil where it has none. */
public final class core$get_clj_data extends AFunction {
    public Object invoke(Object zk, Object node) {
        try {
            byte[] d = ((ZooKeeper)zk).getData((String)node, false, null);
            return d == null ? null : RT.var("clojure.edn", "read-string").invoke(new String(d, StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
