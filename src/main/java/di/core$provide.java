package di;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

import java.util.function.Function;

/**
 * Macro (provide $ resource [deps] & exprs): adds to the rules of $ a function of the resources map,
 * with the deps destructured by :keys, carrying {:resource :resource :deps [:dep ...]}.
 */
public final class core$provide extends RestFn {
    public int getRequiredArity() { return 5; }

    protected Object doInvoke(Object form, Object env, Object $, Object resource, Object deps, Object exprs) {
        return rule($, RT.map(Keyword.intern("resource"), Keyword.intern(((Symbol)resource).getName())), deps, (ISeq)exprs);
    }

    /** The form that conjes the rule onto (:rules @$), meta extended with the deps as keywords. */
    static Object rule(Object $, IPersistentMap meta, Object deps, ISeq exprs) {
        PersistentVector kws = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(deps); s != null; s = s.next())
            kws = kws.cons(Keyword.intern(((Symbol)s.first()).getName()));
        Object fn = RT.listStar(Symbol.intern("clojure.core", "fn"), RT.vector(RT.map(Keyword.intern("keys"), deps)), exprs);
        return RT.listStar(Symbol.intern("clojure.core", "swap!"), $, Symbol.intern("clojure.core", "update"), Keyword.intern("rules"),
                           RT.list(Symbol.intern("clojure.core", "conj"),
                                   RT.list(Symbol.intern("clojure.core", "with-meta"), fn, meta.assoc(Keyword.intern("deps"), kws))));
    }

    /**
     * What the expansion does, for modules written in Java: adds body as a rule of $ with
     * {:resource :resource :deps [:dep ...]}, no :resource where resource is null, as do-with.
     */
    public static Object add(Object $, String resource, Function<Object, Object> body, String... deps) {
        PersistentVector kws = PersistentVector.EMPTY;
        for (String d : deps) kws = kws.cons(Keyword.intern(d));
        IPersistentMap meta = RT.map(Keyword.intern("deps"), kws);
        return conj($, "rules", RT.var("clojure.core", "with-meta").invoke(new AFunction() {
            public Object invoke(Object res) { return body.apply(res); }
        }, resource == null ? meta : meta.assoc(Keyword.intern("resource"), Keyword.intern(resource))));
    }

    /** (swap! $ update k conj x), e.g. a clean-up onto :shutdown. */
    public static Object conj(Object $, String k, Object x) {
        return RT.var("clojure.core", "swap!").invoke($, RT.var("clojure.core", "update").deref(), Keyword.intern(k),
                                                 RT.var("clojure.core", "conj").deref(), x);
    }
}
