package valnedex;

import clojure.lang.AFunction;

import java.nio.charset.StandardCharsets;

/** (to-bytes str): the UTF-8 bytes of str. */
public final class core$to_bytes extends AFunction {
    public Object invoke(Object str) {
        return ((String)str).getBytes(StandardCharsets.UTF_8);
    }
}
