/*
 * Makes the raldador.core namespace usable by interning its vars, attaching their metadata and
 * binding their roots when the class is first initialized. The static block runs __init0 to fill
 * the static fields, pushes thread bindings for the namespace and loader, and then runs load. load
 * switches into raldador.core, runs its loading step, registers the namespace, and binds each var
 * in turn. The two methods share only these static fields, so __init0 must finish before load
 * reads any of them.
 */
package raldador;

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

/**
 * Loads the raldador.core namespace once, when this class is initialized, and binds each of its
 * vars to its function object.
 */
public class core__init {

/**
 * Holds clojure.core/in-ns, whose root function load calls to make raldador.core the current
 * namespace.
 */
public static Var inNsVar;
/**
 * Compared with clojureCoreSym in load, and the registration transaction runs only when the two
 * symbols differ.
 */
public static AFn raldadorCoreSym;
public static AFn clojureCoreSym;
public static Var createBindingsVar;
/**
 * Metadata for create-bindings; each Meta field pairs with the Var field above it and carries
 * :arglists plus the source :file, :line and :column.
 */
public static AFn createBindingsMeta;
public static Var errorVar;
public static AFn errorMeta;
public static Var aliasMapVar;
public static AFn aliasMapMeta;
/**
 * Bound to a function first and only then flagged as a macro by load.
 */
public static Var pureVar;
public static AFn pureMeta;
public static Var evalSymbolVar;
public static AFn evalSymbolMeta;
public static Var modulePublicsVar;
public static AFn modulePublicsMeta;

/**
 * in-ns must run first so the vars below belong to raldador.core. Var.bindRoot drops :macro from
 * the metadata, so pure is marked a macro only after its root is bound.
 */
public static void load() {
((IFn)inNsVar.getRawRoot()).invoke(raldadorCoreSym);
((IFn)(new core$loading__5569__auto____11478())).invoke();
// Register the namespace unless it is clojure.core itself
if(!(((Symbol)raldadorCoreSym).equals(clojureCoreSym))){try { LockingTransaction.runInTransaction((Callable)(new core$fn__11792())); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }}
((Var)createBindingsVar).setMeta((IPersistentMap)createBindingsMeta);
// The metadata goes on before the root, so the var already carries :private and :arglists once it
// is callable; bindRoot then installs a new function instance as the root value.
createBindingsVar.bindRoot(new core$create_bindings());
((Var)errorVar).setMeta((IPersistentMap)errorMeta);
errorVar.bindRoot(new core$error());
((Var)aliasMapVar).setMeta((IPersistentMap)aliasMapMeta);
aliasMapVar.bindRoot(new core$alias_map());
((Var)pureVar).setMeta((IPersistentMap)pureMeta);
// The root is bound while pure's metadata still lacks :macro, and setMacro on the next line adds
// it.
pureVar.bindRoot(new core$pure());
((Var)pureVar).setMacro();
((Var)evalSymbolVar).setMeta((IPersistentMap)evalSymbolMeta);
evalSymbolVar.bindRoot(new core$eval_symbol());
((Var)modulePublicsVar).setMeta((IPersistentMap)modulePublicsMeta);
modulePublicsVar.bindRoot(new core$module_publics());
}

/**
 * Fills the static fields that load reads, so it must run before load. RT.var interns each var in
 * raldador.core, creating it unbound if it is absent.
 */
public static void __init0(){
inNsVar = ((Var)RT.var("clojure.core", "in-ns"));
raldadorCoreSym = (((AFn)(Symbol.intern((String)null, "raldador.core"))));
clojureCoreSym = (((AFn)(Symbol.intern((String)null, "clojure.core"))));
createBindingsVar = ((Var)RT.var("raldador.core", "create-bindings"));
// Marks create-bindings :private, with one arity that takes syms and env.
createBindingsMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList((new Object[]{Tuple.create(Symbol.intern((String)null, "syms"), Symbol.intern((String)null, "env"))}))), RT.keyword((String)null, "line"), Integer.valueOf(7), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "raldador/core.clj"}));
errorVar = ((Var)RT.var("raldador.core", "error"));
errorMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList((new Object[]{Tuple.create(Symbol.intern((String)null, "&"), Symbol.intern((String)null, "args"))}))), RT.keyword((String)null, "line"), Integer.valueOf(11), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "raldador/core.clj"}));
aliasMapVar = ((Var)RT.var("raldador.core", "alias-map"));
// alias-map is :private and its only arglist is empty, so it takes no arguments.
aliasMapMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList((new Object[]{Tuple.create()}))), RT.keyword((String)null, "line"), Integer.valueOf(14), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "raldador/core.clj"}));
pureVar = ((Var)RT.var("raldador.core", "pure"));
// pure is variadic, and & defs gathers all of its arguments into one sequence.
pureMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList((new Object[]{Tuple.create(Symbol.intern((String)null, "&"), Symbol.intern((String)null, "defs"))}))), RT.keyword((String)null, "line"), Integer.valueOf(18), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "raldador/core.clj"}));
evalSymbolVar = ((Var)RT.var("raldador.core", "eval-symbol"));
evalSymbolMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList((new Object[]{Tuple.create(Symbol.intern((String)null, "sym"))}))), RT.keyword((String)null, "line"), Integer.valueOf(25), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "raldador/core.clj"}));
modulePublicsVar = ((Var)RT.var("raldador.core", "module-publics"));
modulePublicsMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList((new Object[]{Tuple.create(Symbol.intern((String)null, "ns"))}))), RT.keyword((String)null, "line"), Integer.valueOf(31), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "raldador/core.clj"}));
}

static {
// Runs first so that load finds every var and metadata field set rather than null.
__init0();
// in-ns sets the current namespace through a thread binding, so that binding must exist before
// load runs; the loader comes from this class.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("raldador.core__init").getClassLoader());
try{
load();
}
finally{
// Pops in finally, so the caller's namespace binding is restored even when load throws.
Var.popThreadBindings();
}
}

}
