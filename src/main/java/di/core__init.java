/*
 * Sets up the di.core namespace when the class is first loaded. The static initializer fills the
 * static fields with Vars, symbols, keywords and metadata maps, then runs load. load makes di.core
 * the current namespace, runs a loading function object and a transaction step, and binds each
 * Var's root to a function object carrying its metadata. initConstants must finish before load,
 * because load reads only those fields. Four Vars (provide, do-with, do-with!, do-with-default!)
 * are flagged as macros after binding, and default-rules holds a vector of nine functions, each
 * tagged with a :resource keyword and a :deps vector.
 */
package di;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * All state lives in public static fields that initConstants assigns once and load then reads; no
 * shown code creates an instance of this class.
 */
public class core__init {
    /**
     * Holds clojure.core/in-ns; load invokes its root with diSymbol so that every Var below is
     * bound while di.core is the current namespace.
     */
    public static Var inNsVar;
    /**
     * Unqualified symbol di.core, used both as the in-ns argument and in the comparison with
     * clojureCoreSymbol that guards the transaction step.
     */
    public static AFn diSymbol;
    public static AFn clojureCoreSymbol;
    /**
     * Var di.core/log-with-sev; logWithSevMeta records its single arglist [res sev] together with
     * its source location.
     */
    public static Var logWithSevVar;
    public static AFn logWithSevMeta;
    /**
     * Unlike the other Vars here, default-rules is bound to a vector of data rather than to one
     * function object.
     */
    public static Var defaultRulesVar;
    public static AFn defaultRulesMeta;
    /**
     * Holds clojure.core/with-meta, which load reads through its raw root at each call when
     * building the default-rules entries.
     */
    public static Var withMetaVar;
    /**
     * These are interned keywords: RT.keyword returns the same instance for the same name, so the
     * keywords rebuilt inside the rule maps in initConstants are identical to these fields.
     */
    public static Keyword resourceKw;
    public static Keyword timeKw;
    public static Keyword depsKw;
    public static Keyword printlnKw;
    public static Keyword formatTimeKw;
    /**
     * Prebuilt metadata maps for the log, err, warn, info and sh entries of default-rules; these
     * five are the only entries whose :deps vector is non-empty.
     */
    public static AFn logRuleMap;
    public static AFn errRuleMap;
    public static AFn warnRuleMap;
    public static AFn infoRuleMap;
    public static AFn shRuleMap;
    public static Keyword uuidKw;
    /**
     * Each Var below is paired with a metadata map that load installs through setMeta before
     * binding the Var's root.
     */
    public static Var injectorVar;
    public static AFn injectorMeta;
    public static Var provideVar;
    public static AFn provideMeta;
    public static Var doWithVar;
    public static AFn doWithMeta;
    public static Var ruleEdgesVar;
    public static AFn ruleEdgesMeta;
    public static Var startupVar;
    public static AFn startupMeta;
    public static Var shutdownVar;
    public static AFn shutdownMeta;
    public static Var doWithBangVar;
    public static AFn doWithBangMeta;
    public static Var doWithDefaultBangVar;
    public static AFn doWithDefaultBangMeta;

    static {
        // Must run first, because load reads only the fields assigned there, and any field still
        // null would fail on first use.
        initConstants();
        // Pushes thread bindings for the current namespace and the class loader, taken from this
        // class's own loader; in-ns inside load can only set the current namespace while that
        // binding is in place.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("di.core__init").getClassLoader());
        try {
            load();
        } finally {
            // Pops the bindings pushed above even when load throws, so the namespace and loader
            // bindings do not stay on the calling thread.
            Var.popThreadBindings();
        }
    }
    /**
     * Runs the setup steps in a fixed order, starting with in-ns; because it is public, a second
     * call rebinds every root to new function objects and applies the metadata again.
     */
    public static void load() {
        ((IFn)inNsVar.getRawRoot()).invoke(diSymbol);

        {
            // Invokes the loading function object once, before any Var in this method is bound.
            new core$loading__5569__auto____38().invoke();
        }

        // di.core never equals clojure.core, so the else branch runs on every call to load.
        if(diSymbol.equals(clojureCoreSymbol)) {
        } else {
            // Runs the function object inside a LockingTransaction, which may retry it on
            // conflict; any exception, checked or not, is rethrown through sneakyThrow without
            // being wrapped.
            try { LockingTransaction.runInTransaction(new core$fn__1697()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        }

        {
            // Metadata is set before the root is bound, so the Var already carries its arglist and
            // source location when it first holds the function.
            final Var var = logWithSevVar;
            var.setMeta((IPersistentMap)logWithSevMeta);
            var.bindRoot(new core$log_with_sev());
        }

        {
            final Var var = defaultRulesVar;
            // defaultRulesMeta has no :arglists entry, only a source location, which fits a Var
            // bound to data.
            var.setMeta((IPersistentMap)defaultRulesMeta);
            // Builds a nine-element vector; each element is the result of with-meta on a function
            // object, carrying a map with :resource and :deps. mapUniqueKeys skips the
            // duplicate-key check, which is sound here because the two keys differ. :err, :warn,
            // :info and :sh each list [:log]; :log lists [:time :format-time :println]; those
            // three and :uuid list the empty vector. For example, following :err leads to :log and
            // then to three entries with empty :deps, where the chain ends.
            var.bindRoot(RT.vector(new Object[]{((IFn)withMetaVar.getRawRoot()).invoke(new core$fn__1703(),
                                                                                       RT.mapUniqueKeys(new Object[]{resourceKw,
                                                                                                                     timeKw,
                                                                                                                     depsKw,
                                                                                                                     PersistentVector.EMPTY})),
                                                ((IFn)withMetaVar.getRawRoot()).invoke(new core$fn__1707(),
                                                                                       RT.mapUniqueKeys(new Object[]{resourceKw,
                                                                                                                     printlnKw,
                                                                                                                     depsKw,
                                                                                                                     PersistentVector.EMPTY})),
                                                ((IFn)withMetaVar.getRawRoot()).invoke(new core$fn__1709(),
                                                                                       RT.mapUniqueKeys(new Object[]{resourceKw,
                                                                                                                     formatTimeKw,
                                                                                                                     depsKw,
                                                                                                                     PersistentVector.EMPTY})),
                                                ((IFn)withMetaVar.getRawRoot()).invoke(new core$fn__1713(),
                                                                                       logRuleMap),
                                                ((IFn)withMetaVar.getRawRoot()).invoke(new core$fn__1719(),
                                                                                       errRuleMap),
                                                ((IFn)withMetaVar.getRawRoot()).invoke(new core$fn__1721(),
                                                                                       warnRuleMap),
                                                ((IFn)withMetaVar.getRawRoot()).invoke(new core$fn__1723(),
                                                                                       infoRuleMap),
                                                ((IFn)withMetaVar.getRawRoot()).invoke(new core$fn__1725(),
                                                                                       shRuleMap),
                                                ((IFn)withMetaVar.getRawRoot()).invoke(new core$fn__1727(),
                                                                                       RT.mapUniqueKeys(new Object[]{resourceKw,
                                                                                                                     uuidKw,
                                                                                                                     depsKw,
                                                                                                                     PersistentVector.EMPTY}))}));
        }

        {
            // injector's metadata lists two arglists, [initial] and the empty vector.
            final Var var = injectorVar;
            var.setMeta((IPersistentMap)injectorMeta);
            var.bindRoot(new core$injector());
        }

        {
            // provide is flagged as a macro only after setMeta and bindRoot. setMeta replaces the
            // whole metadata map, so calling it after setMacro would drop the :macro flag.
            final Var var = provideVar;
            var.setMeta((IPersistentMap)provideMeta);
            var.bindRoot(new core$provide());
        }

        ((Var)provideVar).setMacro();
        {
            // Same order as provide: metadata, then root, then the macro flag on the Var.
            final Var var = doWithVar;
            var.setMeta((IPersistentMap)doWithMeta);
            var.bindRoot(new core$do_with());
        }

        ((Var)doWithVar).setMacro();
        {
            // rule-edges is bound as a plain function with the arglist [func]; it is not flagged
            // as a macro.
            final Var var = ruleEdgesVar;
            var.setMeta((IPersistentMap)ruleEdgesMeta);
            var.bindRoot(new core$rule_edges());
        }

        {
            // startup and shutdown are each bound as plain functions documented with the single
            // parameter [$].
            final Var var = startupVar;
            var.setMeta((IPersistentMap)startupMeta);
            var.bindRoot(new core$startup());
        }

        {
            final Var var = shutdownVar;
            var.setMeta((IPersistentMap)shutdownMeta);
            var.bindRoot(new core$shutdown());
        }

        {
            // do-with! has the same arglist as do-with and is also flagged as a macro after
            // binding.
            final Var var = doWithBangVar;
            var.setMeta((IPersistentMap)doWithBangMeta);
            var.bindRoot(new core$do_with_BANG_());
        }

        ((Var)doWithBangVar).setMacro();
        {
            // Last Var bound; its arglist [$ binding & exprs] differs from that of do-with! only
            // in the second parameter.
            final Var var = doWithDefaultBangVar;
            var.setMeta((IPersistentMap)doWithDefaultBangMeta);
            var.bindRoot(new core$do_with_default_BANG_());
        }

        ((Var)doWithDefaultBangVar).setMacro();
    }
    /**
     * RT.var finds or creates the named namespace and interns a Var there, so each Var exists
     * after this method but holds a root only once load binds it.
     */
    public static void initConstants() {
        // Resolves clojure.core/in-ns so that load can switch the current namespace without
        // looking it up by name.
        inNsVar = RT.var("clojure.core","in-ns");
        // Symbol.intern with a null namespace yields the unqualified symbols di.core and
        // clojure.core.
        diSymbol = Symbol.intern((String)null,"di.core");
        clojureCoreSymbol = Symbol.intern((String)null,"clojure.core");
        logWithSevVar = RT.var("di.core","log-with-sev");
        // Each metadata map pairs :arglists, a list of parameter vectors, with the :line, :column
        // and :file of the definition in di/core.clj; for log-with-sev the list holds the single
        // vector [res sev].
        logWithSevMeta = (AFn)(RT.map(new Object[]{RT.keyword((String)null,"arglists"),
                                                   PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"res"),
                                                                                                                 Symbol.intern((String)null,"sev"))})),
                                                   RT.keyword((String)null,"line"),
                                                   Integer.valueOf(7),
                                                   RT.keyword((String)null,"column"),
                                                   Integer.valueOf(1),
                                                   RT.keyword((String)null,"file"),
                                                   "di/core.clj"}));
        defaultRulesVar = RT.var("di.core","default-rules");
        defaultRulesMeta = (AFn)(RT.map(new Object[]{RT.keyword((String)null,"line"),
                                                     Integer.valueOf(12),
                                                     RT.keyword((String)null,"column"),
                                                     Integer.valueOf(1),
                                                     RT.keyword((String)null,"file"),
                                                     "di/core.clj"}));
        // Resolved once here, then invoked nine times in load, once for each default-rules entry.
        withMetaVar = RT.var("clojure.core","with-meta");
        resourceKw = RT.keyword((String)null,"resource");
        timeKw = RT.keyword((String)null,"time");
        depsKw = RT.keyword((String)null,"deps");
        printlnKw = RT.keyword((String)null,"println");
        formatTimeKw = RT.keyword((String)null,"format-time");
        // Tuple.create builds a persistent vector from its arguments; the :deps vector of :log
        // holds three keywords, while the four maps that follow hold [:log] only.
        logRuleMap = (AFn)(RT.map(new Object[]{RT.keyword((String)null,"resource"),
                                               RT.keyword((String)null,"log"),
                                               RT.keyword((String)null,"deps"),
                                               Tuple.create(RT.keyword((String)null,"time"),
                                                            RT.keyword((String)null,"format-time"),
                                                            RT.keyword((String)null,"println"))}));
        errRuleMap = (AFn)(RT.map(new Object[]{RT.keyword((String)null,"resource"),
                                               RT.keyword((String)null,"err"),
                                               RT.keyword((String)null,"deps"),
                                               Tuple.create(RT.keyword((String)null,"log"))}));
        warnRuleMap = (AFn)(RT.map(new Object[]{RT.keyword((String)null,"resource"),
                                                RT.keyword((String)null,"warn"),
                                                RT.keyword((String)null,"deps"),
                                                Tuple.create(RT.keyword((String)null,"log"))}));
        infoRuleMap = (AFn)(RT.map(new Object[]{RT.keyword((String)null,"resource"),
                                                RT.keyword((String)null,"info"),
                                                RT.keyword((String)null,"deps"),
                                                Tuple.create(RT.keyword((String)null,"log"))}));
        shRuleMap = (AFn)(RT.map(new Object[]{RT.keyword((String)null,"resource"),
                                              RT.keyword((String)null,"sh"),
                                              RT.keyword((String)null,"deps"),
                                              Tuple.create(RT.keyword((String)null,"log"))}));
        // :uuid appears only as the :resource of the ninth default-rules entry, whose :deps is
        // empty.
        uuidKw = RT.keyword((String)null,"uuid");
        injectorVar = RT.var("di.core","injector");
        // The arglists list holds two vectors, [initial] and the empty one, documenting injector
        // for zero or one argument.
        injectorMeta = (AFn)(RT.map(new Object[]{RT.keyword((String)null,"arglists"),
                                                 PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"initial")),
                                                                                                  Tuple.create()})),
                                                 RT.keyword((String)null,"line"),
                                                 Integer.valueOf(49),
                                                 RT.keyword((String)null,"column"),
                                                 Integer.valueOf(1),
                                                 RT.keyword((String)null,"file"),
                                                 "di/core.clj"}));
        provideVar = RT.var("di.core","provide");
        // The arglist [$ resource deps & exprs] ends in a rest parameter: three fixed arguments,
        // then any number of expressions.
        provideMeta = (AFn)(RT.map(new Object[]{RT.keyword((String)null,"arglists"),
                                                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"$"),
                                                                                                              Symbol.intern((String)null,"resource"),
                                                                                                              Symbol.intern((String)null,"deps"),
                                                                                                              Symbol.intern((String)null,"&"),
                                                                                                              Symbol.intern((String)null,"exprs"))})),
                                                RT.keyword((String)null,"line"),
                                                Integer.valueOf(59),
                                                RT.keyword((String)null,"column"),
                                                Integer.valueOf(1),
                                                RT.keyword((String)null,"file"),
                                                "di/core.clj"}));
        doWithVar = RT.var("di.core","do-with");
        // do-with's arglist [$ deps & exprs] drops the resource parameter that provide takes.
        doWithMeta = (AFn)(RT.map(new Object[]{RT.keyword((String)null,"arglists"),
                                               PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"$"),
                                                                                                             Symbol.intern((String)null,"deps"),
                                                                                                             Symbol.intern((String)null,"&"),
                                                                                                             Symbol.intern((String)null,"exprs"))})),
                                               RT.keyword((String)null,"line"),
                                               Integer.valueOf(67),
                                               RT.keyword((String)null,"column"),
                                               Integer.valueOf(1),
                                               RT.keyword((String)null,"file"),
                                               "di/core.clj"}));
        ruleEdgesVar = RT.var("di.core","rule-edges");
        // rule-edges is documented with one parameter, func.
        ruleEdgesMeta = (AFn)(RT.map(new Object[]{RT.keyword((String)null,"arglists"),
                                                  PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"func"))})),
                                                  RT.keyword((String)null,"line"),
                                                  Integer.valueOf(74),
                                                  RT.keyword((String)null,"column"),
                                                  Integer.valueOf(1),
                                                  RT.keyword((String)null,"file"),
                                                  "di/core.clj"}));
        startupVar = RT.var("di.core","startup");
        // startup and shutdown share the arglist [$]; their maps differ only in the recorded line.
        startupMeta = (AFn)(RT.map(new Object[]{RT.keyword((String)null,"arglists"),
                                                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"$"))})),
                                                RT.keyword((String)null,"line"),
                                                Integer.valueOf(84),
                                                RT.keyword((String)null,"column"),
                                                Integer.valueOf(1),
                                                RT.keyword((String)null,"file"),
                                                "di/core.clj"}));
        shutdownVar = RT.var("di.core","shutdown");
        shutdownMeta = (AFn)(RT.map(new Object[]{RT.keyword((String)null,"arglists"),
                                                 PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"$"))})),
                                                 RT.keyword((String)null,"line"),
                                                 Integer.valueOf(121),
                                                 RT.keyword((String)null,"column"),
                                                 Integer.valueOf(1),
                                                 RT.keyword((String)null,"file"),
                                                 "di/core.clj"}));
        doWithBangVar = RT.var("di.core","do-with!");
        // do-with! has the same arglist as do-with, [$ deps & exprs].
        doWithBangMeta = (AFn)(RT.map(new Object[]{RT.keyword((String)null,"arglists"),
                                                   PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"$"),
                                                                                                                 Symbol.intern((String)null,"deps"),
                                                                                                                 Symbol.intern((String)null,"&"),
                                                                                                                 Symbol.intern((String)null,"exprs"))})),
                                                   RT.keyword((String)null,"line"),
                                                   Integer.valueOf(125),
                                                   RT.keyword((String)null,"column"),
                                                   Integer.valueOf(1),
                                                   RT.keyword((String)null,"file"),
                                                   "di/core.clj"}));
        doWithDefaultBangVar = RT.var("di.core","do-with-default!");
        // do-with-default! takes binding in place of deps, followed by the same rest parameter
        // exprs.
        doWithDefaultBangMeta = (AFn)(RT.map(new Object[]{RT.keyword((String)null,"arglists"),
                                                          PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null,"$"),
                                                                                                                        Symbol.intern((String)null,"binding"),
                                                                                                                        Symbol.intern((String)null,"&"),
                                                                                                                        Symbol.intern((String)null,"exprs"))})),
                                                          RT.keyword((String)null,"line"),
                                                          Integer.valueOf(135),
                                                          RT.keyword((String)null,"column"),
                                                          Integer.valueOf(1),
                                                          RT.keyword((String)null,"file"),
                                                          "di/core.clj"}));
    }
}
