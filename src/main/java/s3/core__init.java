/*
 * Loads the s3.core namespace into the Clojure runtime. The static initializer first fills the
 * constant fields with interned vars, symbols and metadata maps. It then pushes namespace and
 * class loader bindings, runs load, and pops the bindings afterwards. load switches the current
 * namespace to s3.core and runs the namespace's loading function. It then attaches metadata to the
 * http-get and module vars and binds a function object as each one's root.
 */
package s3;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class core__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__15;

    static {
        // This must run before load, which reads these static fields and would find them null
        // otherwise.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("s3.core__init").getClassLoader());
        try {
            load();
        } finally {
            // Placed in finally so the thread bindings pushed above are removed even when load
            // throws.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn)core__init.const__0.getRawRoot()).invoke(core__init.const__1);

        ((IFn)new core$loading__5569__auto____18008()).invoke();

        // The namespace setup transaction is skipped only for clojure.core itself
        if(!((Symbol)core__init.const__1).equals(core__init.const__2))
            try { LockingTransaction.runInTransaction((Callable)new core$fn__18476()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }

        // Metadata is set before the root function is bound; module below follows the same two
        // steps.
        final Var httpGetVar = core__init.const__3;
        httpGetVar.setMeta((IPersistentMap)core__init.const__11);
        httpGetVar.bindRoot(new core$http_get());

        final Var moduleVar = core__init.const__12;
        moduleVar.setMeta((IPersistentMap)core__init.const__15);
        moduleVar.bindRoot(new core$module());
    }

    public static void __init0() {
        core__init.const__0 = (Var)RT.var("clojure.core", "in-ns");
        core__init.const__1 = (AFn)Symbol.intern(null, "s3.core");
        core__init.const__2 = (AFn)Symbol.intern(null, "clojure.core");
        core__init.const__3 = (Var)RT.var("s3.core", "http-get");
        // The arglists entry describes one signature taking a single argument, url.
        core__init.const__11 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "url")) })), RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "s3/core.clj" });
        core__init.const__12 = (Var)RT.var("s3.core", "module");
        core__init.const__15 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "$")) })), RT.keyword(null, "line"), 15, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "s3/core.clj" });
    }
}
