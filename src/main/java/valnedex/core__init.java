/*
 * Loads the Clojure namespace zk-plan.core from the source file valnedex/core.clj when this class
 * is initialized. The static block first fills the static fields with Vars, symbols and metadata
 * maps, then binds the current namespace and class loader for this thread, calls load, and removes
 * those bindings again. load switches to the namespace, then for each public or private function
 * defined there attaches its metadata map to the Var and binds a new function object as the Var's
 * root. Every step of load reads the fields, so __init0 must finish before load runs.
 */
package valnedex;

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
 * Holds only static state and static methods; the namespace is built the first time the JVM
 * initializes this class, not on construction.
 */
public class core__init {
   /**
    * The clojure.core/in-ns Var, whose root function load calls to make zk-plan.core the current
    * namespace.
    */
   public static Var const__0;
   /**
    * Symbol naming the namespace being loaded; load passes it to in-ns and compares it with
    * const__2.
    */
   public static AFn  const__1;
   /**
    * Symbol for clojure.core, used only in load's equality test.
    */
   public static AFn  const__2;

   /* fields for zk-plan.core  */
   public static Var  const__3;
   /**
    * From here on the fields come in pairs: a Var in zk-plan.core followed by the metadata map
    * that load attaches to that same Var.
    */
   public static AFn  const__12;
   public static Var  const__13;
   public static AFn  const__16;
   public static Var  const__17;
   public static AFn  const__20;
   public static Var  const__21;
   public static AFn  const__24;
   public static Var  const__25;
   public static AFn  const__28;
   public static Var  const__29;
   public static AFn  const__32;
   public static Var  const__33;
   public static AFn  const__36;
   public static Var  const__37;
   public static AFn  const__40;
   public static Var  const__41;
   public static AFn  const__44;
   public static Var  const__45;
   public static AFn  const__48;
   public static Var  const__49;
   public static AFn  const__52;
   public static Var  const__53;
   public static AFn  const__56;
   public static Var  const__57;
   public static AFn  const__60;
   public static Var  const__61;
   public static AFn  const__64;
   public static Var  const__65;
   public static AFn  const__68;
   public static Var  const__69;
   public static AFn  const__72;
   public static Var  const__73;
   public static AFn  const__76;
   public static Var  const__77;
   public static AFn  const__80;
   public static Var  const__81;
   public static AFn  const__84;

static {
  // __init0 has to run before load, which dereferences every const field and would throw
  // NullPointerException if they were still null.
  __init0();
  // The class loader comes from this class itself, so code loaded during load resolves classes
  // through the same loader that defined core__init.
  clojure.lang.Compiler.pushNSandLoader(RT.classForName("valnedex.core__init").getClassLoader());
  try {
    // load runs inside try so the bindings pushed on the line above are popped even when loading
    // throws; without finally they would stay on this thread.
    load();
  } finally {
    Var.popThreadBindings();
  }
}

/**
 * The order matters: the namespace switch and loading step come first, and each Var gets its
 * metadata before its root is bound. Callers of this method must already have run __init0 and
 * pushed the thread bindings.
 */
public static void load() {
  ((IFn)const__0.getRawRoot()).invoke(const__1);
  ((IFn)(new core$loading__5569__auto____16733())).invoke();
  // const__1 and const__2 are symbols with different names, so equals is false here and the
  // transaction below is always run.
  if(!const__1.equals(const__2)) {
    // runInTransaction executes the callable inside an STM transaction. Any exception it throws,
    // checked or not, is rethrown through sneakyThrow without being wrapped.
    try { LockingTransaction.runInTransaction((Callable)(new core$fn__16735())); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
  }
  // setMeta replaces the Var's metadata with the prepared map, giving it its :arglists, :line,
  // :column, :file and, for some Vars, :private.
  const__3.setMeta((IPersistentMap)const__12);
  // A fresh function instance becomes the Var's root value, shared by every thread that has no
  // binding of its own for the Var.
  const__3.bindRoot(new core$create_plan());
  const__13.setMeta((IPersistentMap)const__16);
  const__13.bindRoot(new core$to_bytes());
  const__17.setMeta((IPersistentMap)const__20);
  const__17.bindRoot(new core$set_initial_clj_data());
  const__21.setMeta((IPersistentMap)const__24);
  const__21.bindRoot(new core$add_dependency());
  const__25.setMeta((IPersistentMap)const__28);
  const__25.bindRoot(new core$mark_as_ready_internal());
  const__29.setMeta((IPersistentMap)const__32);
  const__29.bindRoot(new core$add_task());
  const__33.setMeta((IPersistentMap)const__36);
  const__33.bindRoot(new core$take_ownership());
  const__37.setMeta((IPersistentMap)const__40);
  const__37.bindRoot(new core$get_task());
  const__41.setMeta((IPersistentMap)const__44);
  const__41.bindRoot(new core$get_clj_data());
  const__45.setMeta((IPersistentMap)const__48);
  const__45.bindRoot(new core$execute_function());
  const__49.setMeta((IPersistentMap)const__52);
  const__49.bindRoot(new core$propagate_result());
  const__53.setMeta((IPersistentMap)const__56);
  const__53.bindRoot(new core$prov_QMARK_());
  const__57.setMeta((IPersistentMap)const__60);
  const__57.bindRoot(new core$retry());
  // Setting the macro flag after binding the root turns retry into a macro, so a call like (retry
  // 3 expr) is expanded at compile time rather than invoked at run time.
  const__57.setMacro();
  const__61.setMeta((IPersistentMap)const__64);
  const__61.bindRoot(new core$perform_task());
  const__65.setMeta((IPersistentMap)const__68);
  const__65.bindRoot(new core$get_task_from_any_plan());
  const__69.setMeta((IPersistentMap)const__72);
  const__69.bindRoot(new core$calc_sleep_time());
  const__73.setMeta((IPersistentMap)const__76);
  const__73.bindRoot(new core$worker());
  const__77.setMeta((IPersistentMap)const__80);
  const__77.bindRoot(new core$plan_completed_QMARK_());
  const__81.setMeta((IPersistentMap)const__84);
  // module is the last Var bound; it exists with its root function only once load has passed every
  // earlier step.
  const__81.bindRoot(new core$module());
}
/**
 * Only builds values and touches no namespace state besides finding or creating the Vars; the
 * metadata maps are plain immutable maps until load attaches them.
 */
public static void __init0() {
  // RT.var finds the Var in the named namespace, or creates the Var and namespace if they do not
  // exist yet.
  const__0 = (Var)(RT.var("clojure.core", "in-ns"));
  // Interned with no namespace part, so it equals any other plain symbol named zk-plan.core.
  const__1 = Symbol.intern(null, "zk-plan.core");
  const__2 = Symbol.intern(null, "clojure.core");
  const__3 = (Var)(RT.var("zk-plan.core", "create-plan"));
  // :private true here and on add-task, worker and plan-completed? hides those Vars from referral
  // outside the namespace. :line and :column point into valnedex/core.clj, for example line 7 for
  // create-plan.
  const__12 = (AFn)(RT.map(new Object[] {RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "zk"), Symbol.intern(null, "parent"))})), RT.keyword(null, "line"), Integer.valueOf(7), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "valnedex/core.clj"}));
  const__13 = (Var)(RT.var("zk-plan.core", "to-bytes"));
  // No :private key here, so to-bytes stays public; its one arglist takes a single str argument
  // and the source line is 10.
  const__16 = (AFn)(RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "str"))})), RT.keyword(null, "line"), Integer.valueOf(10), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "valnedex/core.clj"}));
  const__17 = (Var)(RT.var("zk-plan.core", "set-initial-clj-data"));
  const__20 = (AFn)(RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "zk"), Symbol.intern(null, "node"), Symbol.intern(null, "data"))})), RT.keyword(null, "line"), Integer.valueOf(13), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "valnedex/core.clj"}));
  const__21 = (Var)(RT.var("zk-plan.core", "add-dependency"));
  const__24 = (AFn)(RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "zk"), Symbol.intern(null, "from"), Symbol.intern(null, "to"))})), RT.keyword(null, "line"), Integer.valueOf(18), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "valnedex/core.clj"}));
  const__25 = (Var)(RT.var("zk-plan.core", "mark-as-ready-internal"));
  const__28 = (AFn)(RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "zk"), Symbol.intern(null, "task"))})), RT.keyword(null, "line"), Integer.valueOf(23), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "valnedex/core.clj"}));
  const__29 = (Var)(RT.var("zk-plan.core", "add-task"));
  // add-task is private and takes four arguments, the last, arg-tasks, holding the tasks it
  // depends on according to its arglist.
  const__32 = (AFn)(RT.map(new Object[] {RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "zk"), Symbol.intern(null, "plan"), Symbol.intern(null, "fn"), Symbol.intern(null, "arg-tasks"))})), RT.keyword(null, "line"), Integer.valueOf(26), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "valnedex/core.clj"}));
  const__33 = (Var)(RT.var("zk-plan.core", "take-ownership"));
  const__36 = (AFn)(RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "zk"), Symbol.intern(null, "task"))})), RT.keyword(null, "line"), Integer.valueOf(34), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "valnedex/core.clj"}));
  const__37 = (Var)(RT.var("zk-plan.core", "get-task"));
  const__40 = (AFn)(RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "zk"), Symbol.intern(null, "plan"))})), RT.keyword(null, "line"), Integer.valueOf(37), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "valnedex/core.clj"}));
  const__41 = (Var)(RT.var("zk-plan.core", "get-clj-data"));
  const__44 = (AFn)(RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "zk"), Symbol.intern(null, "node"))})), RT.keyword(null, "line"), Integer.valueOf(61), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "valnedex/core.clj"}));
  const__45 = (Var)(RT.var("zk-plan.core", "execute-function"));
  // The third parameter is literally named $, as it also is in perform-task, worker and module;
  // the name is kept as it stands.
  const__48 = (AFn)(RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "zk"), Symbol.intern(null, "node"), Symbol.intern(null, "$"))})), RT.keyword(null, "line"), Integer.valueOf(65), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "valnedex/core.clj"}));
  const__49 = (Var)(RT.var("zk-plan.core", "propagate-result"));
  const__52 = (AFn)(RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "zk"), Symbol.intern(null, "prov"), Symbol.intern(null, "value"))})), RT.keyword(null, "line"), Integer.valueOf(83), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "valnedex/core.clj"}));
  const__53 = (Var)(RT.var("zk-plan.core", "prov?"));
  const__56 = (AFn)(RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "key"))})), RT.keyword(null, "line"), Integer.valueOf(90), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "valnedex/core.clj"}));
  const__57 = (Var)(RT.var("zk-plan.core", "retry"));
  // The arglist (times & exprs) shows retry takes a count followed by any number of forms, which
  // matches its being marked a macro in load.
  const__60 = (AFn)(RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "times"), Symbol.intern(null, "&"), Symbol.intern(null, "exprs"))})), RT.keyword(null, "line"), Integer.valueOf(93), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "valnedex/core.clj"}));
  const__61 = (Var)(RT.var("zk-plan.core", "perform-task"));
  const__64 = (AFn)(RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "zk"), Symbol.intern(null, "task"), Symbol.intern(null, "$"))})), RT.keyword(null, "line"), Integer.valueOf(104), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "valnedex/core.clj"}));
  const__65 = (Var)(RT.var("zk-plan.core", "get-task-from-any-plan"));
  const__68 = (AFn)(RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "zk"), Symbol.intern(null, "parent"))})), RT.keyword(null, "line"), Integer.valueOf(120), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "valnedex/core.clj"}));
  const__69 = (Var)(RT.var("zk-plan.core", "calc-sleep-time"));
  const__72 = (AFn)(RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "attrs"), Symbol.intern(null, "count"))})), RT.keyword(null, "line"), Integer.valueOf(133), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "valnedex/core.clj"}));
  const__73 = (Var)(RT.var("zk-plan.core", "worker"));
  // worker is private and its arglist has five parameters: zk, parent, attrs, alive and $.
  const__76 = (AFn)(RT.map(new Object[] {RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "zk"), Symbol.intern(null, "parent"), Symbol.intern(null, "attrs"), Symbol.intern(null, "alive"), Symbol.intern(null, "$"))})), RT.keyword(null, "line"), Integer.valueOf(145), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "valnedex/core.clj"}));
  const__77 = (Var)(RT.var("zk-plan.core", "plan-completed?"));
  const__80 = (AFn)(RT.map(new Object[] {RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "zk"), Symbol.intern(null, "plan"))})), RT.keyword(null, "line"), Integer.valueOf(160), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "valnedex/core.clj"}));
  const__81 = (Var)(RT.var("zk-plan.core", "module"));
  const__84 = (AFn)(RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "$"))})), RT.keyword(null, "line"), Integer.valueOf(164), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "valnedex/core.clj"}));
}
}
