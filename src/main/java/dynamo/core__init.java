/*
 * Sets up the dynamo.core namespace when the class loads. initConstants fills the static fields
 * with Vars, symbols and metadata maps; load then runs while namespace and loader bindings are
 * pushed. It makes dynamo.core current, invokes a loading function object and a transaction step,
 * and binds four Vars (table-kw, retriever, scanner, module) to function objects. Each Var gets
 * its metadata before its root, and none is flagged as a macro.
 */
package dynamo;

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

/**
 * State is held only in public static fields, which initConstants assigns and load reads.
 */
public class core__init {
    public static Var inNsVar;
    public static AFn dynamoSymbol;
    public static AFn clojureCoreSymbol;
    public static Var tableKwVar;
    public static AFn tableKwMeta;
    public static Var retrieverVar;
    public static AFn retrieverMeta;
    public static Var scannerVar;
    public static AFn scannerMeta;
    public static Var moduleVar;
    public static AFn moduleMeta;

    static {
        // Runs before load, because load reads only these fields and would fail on any that are
        // still null.
        initConstants();
        // Pushes namespace and loader bindings using this class's loader, so that in-ns inside
        // load can change the current namespace.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("dynamo.core__init").getClassLoader());
        try {
            load();
        } finally {
            // Pops the pushed bindings even if load throws, so they never remain on the calling
            // thread.
            Var.popThreadBindings();
        }
    }
    /**
     * Binds the Vars in a fixed order after in-ns; calling it again replaces each root with a new
     * function object.
     */
    public static void load() {
        ((IFn)inNsVar.getRawRoot()).invoke(dynamoSymbol);

        {
            // Invokes the loading function object once, before any Var in this method is bound.
            new core$loading__5569__auto____1774().invoke();
        }

        // dynamo.core never equals clojure.core, so the else branch runs on every call.
        if(dynamoSymbol.equals(clojureCoreSymbol)) {
        } else {
            // Runs the step inside a LockingTransaction, which may retry it; any exception is
            // rethrown unchanged through sneakyThrow.
            try { LockingTransaction.runInTransaction(new core$fn__11291()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        }

        {
            // setMeta replaces the Var's metadata map and comes before bindRoot, the same order
            // every Var here follows.
            final Var var = tableKwVar;
            var.setMeta((IPersistentMap)tableKwMeta);
            var.bindRoot(new core$table_kw());
        }

        {
            final Var var = retrieverVar;
            var.setMeta((IPersistentMap)retrieverMeta);
            var.bindRoot(new core$retriever());
        }

        {
            final Var var = scannerVar;
            var.setMeta((IPersistentMap)scannerMeta);
            var.bindRoot(new core$scanner());
        }

        {
            final Var var = moduleVar;
            var.setMeta((IPersistentMap)moduleMeta);
            var.bindRoot(new core$module());
        }
    }
    /**
     * RT.var finds or creates dynamo.core and interns each Var; the Vars stay unbound until load
     * runs.
     */
    public static void initConstants() {
        inNsVar = RT.var("clojure.core","in-ns");
        dynamoSymbol = Symbol.intern((String)null,"dynamo.core");
        clojureCoreSymbol = Symbol.intern((String)null,"clojure.core");
        tableKwVar = RT.var("dynamo.core","table-kw");
        // table-kw is documented with the single parameter [name].
        tableKwMeta = (AFn)(RT.map(new Object[]{RT.keyword((String)null,"arglists"),
                                                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"name"))})),
                                                RT.keyword((String)null,"line"),
                                                Integer.valueOf(9),
                                                RT.keyword((String)null,"column"),
                                                Integer.valueOf(1),
                                                RT.keyword((String)null,"file"),
                                                "dynamo/core.clj"}));
        retrieverVar = RT.var("dynamo.core","retriever");
        // retriever's arglist is [config ensure-table req-chan].
        retrieverMeta = (AFn)(RT.map(new Object[]{RT.keyword((String)null,"arglists"),
                                                  PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"config"),
                                                                                                                Symbol.intern((String)null,"ensure-table"),
                                                                                                                Symbol.intern((String)null,"req-chan"))})),
                                                  RT.keyword((String)null,"line"),
                                                  Integer.valueOf(17),
                                                  RT.keyword((String)null,"column"),
                                                  Integer.valueOf(1),
                                                  RT.keyword((String)null,"file"),
                                                  "dynamo/core.clj"}));
        scannerVar = RT.var("dynamo.core","scanner");
        // scanner's arglist has six parameters: config, ensure, table, shard, shards and chan.
        scannerMeta = (AFn)(RT.map(new Object[]{RT.keyword((String)null,"arglists"),
                                                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"config"),
                                                                                                              Symbol.intern((String)null,"ensure"),
                                                                                                              Symbol.intern((String)null,"table"),
                                                                                                              Symbol.intern((String)null,"shard"),
                                                                                                              Symbol.intern((String)null,"shards"),
                                                                                                              Symbol.intern((String)null,"chan"))})),
                                                RT.keyword((String)null,"line"),
                                                Integer.valueOf(34),
                                                RT.keyword((String)null,"column"),
                                                Integer.valueOf(1),
                                                RT.keyword((String)null,"file"),
                                                "dynamo/core.clj"}));
        moduleVar = RT.var("dynamo.core","module");
        // module takes the single parameter [$].
        moduleMeta = (AFn)(RT.map(new Object[]{RT.keyword((String)null,"arglists"),
                                               PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"$"))})),
                                               RT.keyword((String)null,"line"),
                                               Integer.valueOf(48),
                                               RT.keyword((String)null,"column"),
                                               Integer.valueOf(1),
                                               RT.keyword((String)null,"file"),
                                               "dynamo/core.clj"}));
    }
}
