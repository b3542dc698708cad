package migrator;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;

/** (extract-version-rules version): the sorted qualified symbols of the rules (values with :source-fact metadata) among version's publics. */
public final class core$extract_version_rules extends AFunction {
    public Object invoke(Object version) {
        return extract(version, "source-fact");
    }

    /** The sorted qualified symbols of version's publics whose value's metadata holds key. */
    static Object extract(Object version, String key) {
        PersistentVector syms = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(RT.var("raldador.core", "module-publics").invoke(version)); s != null; s = s.next())
            if (RT.get(RT.meta(RT.second(s.first())), Keyword.intern(key)) != null)
                syms = syms.cons(Symbol.intern(String.valueOf(version), ((Named)RT.first(s.first())).getName()));
        return RT.var("clojure.core", "sort").invoke(syms);
    }
}
