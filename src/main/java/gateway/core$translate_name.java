package gateway;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** (translate-name n trans): "app/foo" becomes "<(trans "app")>/foo"; a namespace not in trans stays. */
public final class core$translate_name extends AFunction {
    public Object invoke(Object n, Object trans) {
        String name = (String)n;
        int slash = name.indexOf('/');
        Object ns = slash < 0 ? null : RT.get(trans, name.substring(0, slash));
        return ns == null ? name : ns + name.substring(slash);
    }
}
