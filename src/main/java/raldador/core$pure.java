/*
 * Checks at macroexpansion time that the given definitions use only their own locals and defs,
 * special forms, and vars of clojure.core, the current namespace or an aliased namespace, then
 * expands to them unchanged in a do. Walk gathers the written symbols and walks the expanded forms
 * while tracking locals. It leaves the free symbols to be resolved and checked.
 */
package raldador;

import clojure.lang.Compiler;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentSet;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Namespace;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.*;

/** Macro (pure & defs): errors on a symbol not local, defined here, special or a var of clojure.core, *ns* or an alias. */
public final class core$pure extends RestFn {
    /**
     * The two fixed arguments are the implicit &form and &env of a macro, and the rest are the
     * definitions.
     */
    public int getRequiredArity() { return 2; }

    protected Object doInvoke(Object form, Object env, Object defs) {
        Walk w = new Walk();
        w.collect(defs);
        w.all(RT.seq(defs), PersistentHashSet.create(RT.keys(env)));
        // A name that a def in these forms introduces counts as defined rather than free, even
        // though the walk collected it.
        w.free.removeAll(w.defined);
        Object resolved = RT.var("raldador.core", "create-bindings").invoke(RT.seq(w.free), env);
        // The allowed namespaces are clojure.core, the current one, and the namespaces its aliases
        // point to, all given as name symbols.
        Object allowed = RT.var("clojure.core", "into").invoke(RT.set(Symbol.intern("clojure.core"), ((Namespace)RT.CURRENT_NS.deref()).getName()),
                                                               RT.vals(RT.var("raldador.core", "alias-map").invoke()));
        for (Object sym : w.free) {
            Object r = RT.get(resolved, sym);
            // A symbol that resolves to a class or to nothing fails too: System resolves to
            // java.lang.System, not a Var, so the error is Not pure: System.
            if (!(r instanceof Var) || !RT.booleanCast(RT.contains(allowed, ((Var)r).ns.getName())))
                RT.var("raldador.core", "error").invoke("Not pure: ", sym);
        }
        return RT.cons(Symbol.intern("do"), defs);
    }

    /** Finds the free symbols that the defs (not macros) wrote, in their expansion outside quote. */
    static final class Walk {
        /**
         * user compares by identity, so only symbol objects that appear in the forms as written
         * count, not equal symbols that an expansion creates. free keeps first-seen order for the
         * error.
         */
        final Set<Object> user = Collections.newSetFromMap(new IdentityHashMap<>()), free = new LinkedHashSet<>(), defined = new HashSet<>();

        void collect(Object x) {
            if (x instanceof Symbol) user.add(x);
            else if (x instanceof IPersistentCollection)
                for (ISeq s = RT.seq(x); s != null; s = s.next()) collect(s.first());
        }

        void all(ISeq forms, IPersistentSet locals) {
            for (; forms != null; forms = forms.next()) walk(forms.first(), locals);
        }

        void walk(Object x, IPersistentSet locals) {
            if (x instanceof Symbol) {
                if (user.contains(x) && !locals.contains(x) && !Compiler.specials.containsKey(x)) free.add(x);
            } else if (x instanceof ISeq) {
                walk(RT.first(x), locals); // as written: (File. "x") expands to new symbols
                try {
                    // A head that is a local names a function value, so the form is not expanded
                    // as a macro call.
                    if (!locals.contains(RT.first(x))) x = RT.var("clojure.core", "macroexpand").invoke(x);
                } catch (Exception e) { /* left to the compiler */ }
                Object h = RT.first(x);
                ISeq s = RT.next(x);
                // Nothing inside a quoted form is a reference.
                if (is(h, "quote")) return;
                if (is(h, "def")) defined.add(RT.first(s));
                if (is(h, "fn*")) {
                    if (RT.first(s) instanceof Symbol) { locals = (IPersistentSet)locals.cons(s.first()); s = s.next(); }
                    // A single arity such as (fn* [x] body) has its vector first, so it is wrapped
                    // as one arity. Each body is walked with its parameters bound.
                    for (ISeq m = RT.first(s) instanceof IPersistentVector ? RT.list(s) : s; m != null; m = m.next())
                        all(RT.next(m.first()), bind(locals, RT.first(m.first()), 1));
                } else if (is(h, "let*", "loop*", "letfn*")) {
                    Object b = RT.first(s);
                    // letfn* binds every name before any init, since its functions may refer to
                    // each other.
                    if (is(h, "letfn*")) locals = bind(locals, b, 2);
                    for (int i = 0; i < RT.count(b); i += 2) {
                        // Each init sees only the names bound before it: in (let* [a 1 b a] b) the
                        // second a is local, but in (let* [b a a 1] b) it is free.
                        walk(RT.nth(b, i + 1), locals);
                        locals = (IPersistentSet)locals.cons(RT.nth(b, i));
                    }
                    all(s.next(), locals);
                } else all(RT.seq(x), locals);
            } else if (x instanceof IPersistentCollection) all(RT.seq(x), locals);
        }
    }

    static boolean is(Object h, String... names) { return h instanceof Symbol && Arrays.asList(names).contains(h.toString()); }

    /** locals with every step-th element of b added. */
    static IPersistentSet bind(IPersistentSet locals, Object b, int step) {
        // With step 2 over [f init g init] this adds f and g; with step 1 it adds every parameter.
        for (int i = 0; i < RT.count(b); i += step) locals = (IPersistentSet)locals.cons(RT.nth(b, i));
        return locals;
    }
}
