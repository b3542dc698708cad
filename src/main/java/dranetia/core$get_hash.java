package dranetia;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** (get-hash type data): the digest bytes of data (bytes, or a string as UTF-8) under the algorithm type. */
public final class core$get_hash extends AFunction {
    public Object invoke(Object type, Object data) {
        byte[] bytes = data instanceof String ? ((String)data).getBytes(StandardCharsets.UTF_8) : (byte[])data;
        try {
            return MessageDigest.getInstance((String)type).digest(bytes);
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
