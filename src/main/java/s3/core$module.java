package s3;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import di.core$provide;

/** (module $): provides s3-get [s3-config], a function of a key giving (http-get (str bucket-url key)). */
public final class core$module extends AFunction {
    public Object invoke(Object $) {
        return core$provide.add($, "s3-get", res -> {
            final Object bucketUrl = RT.get(RT.get(res, Keyword.intern("s3-config")), Keyword.intern("bucket-url"));
            return new AFunction() {
                public Object invoke(Object key) {
                    return RT.var("s3.core", "http-get").invoke(RT.var("clojure.core", "str").invoke(bucketUrl, key));
                }
            };
        }, "s3-config");
    }
}
