package di;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.HashSet;
import java.util.Set;

/**
 * (startup $): runs each rule once, when all its deps are resources, the first ready rule in
 * registration order each time, and stores a non-nil result under its :resource. Rules whose deps
 * never appear do not run.
 */
public final class core$startup extends AFunction {
    public Object invoke(Object $) {
        Atom atom = (Atom)$;
        Keyword resources = Keyword.intern("resources");
        Set<Integer> done = new HashSet<>();
        for (boolean ran = true; ran; ) {
            ran = false;
            Object rules = RT.get(atom.deref(), Keyword.intern("rules"));
            for (int i = 0; i < RT.count(rules) && !ran; i++) {
                Object rule = RT.nth(rules, i), res = RT.get(atom.deref(), resources);
                boolean ready = !done.contains(i);
                for (ISeq e = RT.seq(RT.var("di.core", "rule-edges").invoke(rule)); ready && e != null; e = e.next())
                    ready = RT.contains(res, RT.first(e.first())) == Boolean.TRUE;
                if (!ready) continue;
                done.add(i);
                ran = true;
                Object value = ((IFn)rule).invoke(res), name = RT.get(RT.meta(rule), Keyword.intern("resource"));
                if (value != null && name != null)
                    atom.swap((IFn)RT.var("clojure.core", "assoc-in").deref(), RT.vector(resources, name), value);
            }
        }
        return $;
    }
}
