/*
 * Loads the migrator.core Clojure namespace when this class is initialized. The static initializer
 * first runs __init0, which fills the static fields with Vars in migrator.core and their metadata
 * maps, and then runs load. load reads those fields, so __init0 must run first. load switches the
 * current namespace, runs a loading function, and may run a transaction. It then binds each Var's
 * root to a function object and attaches that Var's metadata.
 */
package migrator;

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
 * The static fields come in pairs: each Var is set up from the AFn map that follows it, and
 * const__0 to const__2 serve the namespace switch.
 */
public class core__init
{
/**
 * Holds clojure.core/in-ns; load calls its root value with const__1 so that the later definitions
 * land in migrator.core.
 */
static public Var const__0;
static public AFn const__1;
static public AFn const__2;
static public Var const__3;
static public AFn const__11;
static public Var const__12;
static public AFn const__15;
static public Var const__16;
static public AFn const__19;
static public Var const__20;
static public AFn const__23;
static public Var const__24;
static public AFn const__27;
static public Var const__28;
static public AFn const__31;
static public Var const__32;
static public AFn const__35;
static public Var const__36;
static public AFn const__39;

/**
 * Reads the fields filled by __init0; if it runs before them, the Var fields are still null and
 * the getRawRoot call throws.
 */
static public void load() {((IFn) const__0.getRawRoot()).invoke(const__1);
((IFn) new core$loading__5569__auto____16417()).invoke();
// The namespace symbol differs from clojure.core, so this branch runs; any checked exception from
// the transaction is rethrown unchecked through sneakyThrow.
if (!const__1.equals(const__2)) {try { LockingTransaction.runInTransaction(new core$fn__16845()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
}
{Var definedVar = const__3;
// Each block sets the metadata first and then binds the root. The Var therefore carries its
// arglists and source position by the time it holds a function.
definedVar.setMeta((IPersistentMap) const__11);
definedVar.bindRoot(new core$fact_declarer());
}
{Var definedVar = const__12;
definedVar.setMeta((IPersistentMap) const__15);
definedVar.bindRoot(new core$initial_migrator());
}
{Var definedVar = const__16;
definedVar.setMeta((IPersistentMap) const__19);
definedVar.bindRoot(new core$link_migrator());
}
{Var definedVar = const__20;
definedVar.setMeta((IPersistentMap) const__23);
definedVar.bindRoot(new core$migration_end_notifier());
}
{Var definedVar = const__24;
definedVar.setMeta((IPersistentMap) const__27);
definedVar.bindRoot(new core$extract_version_rules());
}
{Var definedVar = const__28;
definedVar.setMeta((IPersistentMap) const__31);
definedVar.bindRoot(new core$extract_version_clauses());
}
{Var definedVar = const__32;
definedVar.setMeta((IPersistentMap) const__35);
definedVar.bindRoot(new core$to_bin_seq());
}
{Var definedVar = const__36;
definedVar.setMeta((IPersistentMap) const__39);
definedVar.bindRoot(new core$module());
}
 }
/**
 * Interns each Var through RT.var and builds its metadata map as alternating keyword and value
 * entries.
 */
static public void __init0() {
const__0 = (Var) RT.var("clojure.core", "in-ns");
const__1 = (Symbol.intern((String) (null), "migrator.core"));
const__2 = (Symbol.intern((String) (null), "clojure.core"));
const__3 = (Var) RT.var("migrator.core", "fact-declarer");
const__11 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "rule"), Symbol.intern(null, "link"))})),
RT.keyword(null, "line"), Integer.valueOf(16),
RT.keyword(null, "column"), Integer.valueOf(1),
RT.keyword(null, "file"), "migrator/core.clj"});
const__12 = (Var) RT.var("migrator.core", "initial-migrator");
const__15 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "rule-name"), Symbol.intern(null, "shard"), Symbol.intern(null, "shards"))})),
RT.keyword(null, "line"), Integer.valueOf(26),
RT.keyword(null, "column"), Integer.valueOf(1),
RT.keyword(null, "file"), "migrator/core.clj"});
const__16 = (Var) RT.var("migrator.core", "link-migrator");
const__19 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "rule"), Symbol.intern(null, "link"), Symbol.intern(null, "shard"), Symbol.intern(null, "shards"))})),
RT.keyword(null, "line"), Integer.valueOf(46),
RT.keyword(null, "column"), Integer.valueOf(1),
RT.keyword(null, "file"), "migrator/core.clj"});
const__20 = (Var) RT.var("migrator.core", "migration-end-notifier");
const__23 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "rule"), Symbol.intern(null, "writers"))})),
RT.keyword(null, "line"), Integer.valueOf(72),
RT.keyword(null, "column"), Integer.valueOf(1),
RT.keyword(null, "file"), "migrator/core.clj"});
const__24 = (Var) RT.var("migrator.core", "extract-version-rules");
const__27 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "version"))})),
RT.keyword(null, "line"), Integer.valueOf(84),
RT.keyword(null, "column"), Integer.valueOf(1),
RT.keyword(null, "file"), "migrator/core.clj"});
const__28 = (Var) RT.var("migrator.core", "extract-version-clauses");
const__31 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "version"))})),
RT.keyword(null, "line"), Integer.valueOf(91),
RT.keyword(null, "column"), Integer.valueOf(1),
RT.keyword(null, "file"), "migrator/core.clj"});
const__32 = (Var) RT.var("migrator.core", "to-bin-seq");
const__35 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "f"))})),
RT.keyword(null, "line"), Integer.valueOf(99),
RT.keyword(null, "column"), Integer.valueOf(1),
RT.keyword(null, "file"), "migrator/core.clj"});
// The single argument of module is named $, and the symbol is kept exactly as written.
const__36 = (Var) RT.var("migrator.core", "module");
const__39 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "$"))})),
RT.keyword(null, "line"), Integer.valueOf(108),
RT.keyword(null, "column"), Integer.valueOf(1),
RT.keyword(null, "file"), "migrator/core.clj"});

 }
/**
 * Runs once, when the JVM initializes this class; an exception thrown from load escapes as an
 * initializer error.
 */
static 
{
__init0();
// load runs with the namespace and class loader bindings pushed here
clojure.lang.Compiler.pushNSandLoader(RT.classForName("migrator.core__init").getClassLoader());
try
{
load();
}
finally
{
// Pops the bindings pushed before load, inside finally so that they are undone even when load
// throws.
Var.popThreadBindings();
}
}

}
