package dranetia;

import clojure.lang.AFunction;

import java.util.HexFormat;

/** (sha1-digest str): the lowercase hex text of the SHA-1 digest of str. */
public final class core$sha1_digest extends AFunction {
    public Object invoke(Object str) {
        return HexFormat.of().formatHex((byte[])core$module.ns("get-hash").invoke("SHA-1", str));
    }
}
