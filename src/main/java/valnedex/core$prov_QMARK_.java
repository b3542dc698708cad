package valnedex;

import clojure.lang.AFunction;

/** (prov? key): whether a child name is a prov- node. */
public final class core$prov_QMARK_ extends AFunction {
    public Object invoke(Object key) {
        return ((String)key).startsWith("prov-");
    }
}
