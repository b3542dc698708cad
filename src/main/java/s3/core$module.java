package s3;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** (module $): provides s3-get [s3-config], a function of a key giving (http-get (str bucket-url key)). */
public final class core$module extends AFunction {
    public Object invoke(Object $) {
        Object rule = RT.var("clojure.core", "with-meta").invoke(new AFunction() {
            public Object invoke(Object res) {
                final Object bucketUrl = RT.get(RT.get(res, Keyword.intern("s3-config")), Keyword.intern("bucket-url"));
                return new AFunction() {
                    public Object invoke(Object key) {
                        return RT.var("s3.core", "http-get").invoke(RT.var("clojure.core", "str").invoke(bucketUrl, key));
                    }
                };
            }
        }, RT.map(Keyword.intern("resource"), Keyword.intern("s3-get"), Keyword.intern("deps"), RT.vector(Keyword.intern("s3-config"))));
        return RT.var("clojure.core", "swap!").invoke($, RT.var("clojure.core", "update").deref(), Keyword.intern("rules"),
                                                 RT.var("clojure.core", "conj").deref(), rule);
    }
}
