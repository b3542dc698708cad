package dranetia;

import clojure.lang.AFunction;

import java.util.HexFormat;

/** (get-hash-str data-bytes): the lowercase hex text of the SHA-256 digest of data-bytes. */
public final class core$get_hash_str extends AFunction {
    public Object invoke(Object dataBytes) {
        return HexFormat.of().formatHex((byte[])core$module.ns("get-hash").invoke("SHA-256", dataBytes));
    }
}
