/*
 * Loads the gateway.core Clojure namespace as a side effect of initializing this class. The static
 * block first fills the constant fields in __init0, then pushes namespace and class-loader thread
 * bindings, runs load, and pops those bindings. load switches to the namespace, runs a loading
 * step, registers the namespace, and then gives each of ten Vars its metadata map and a fresh
 * function object as root value. The fields are shared state between the two phases, so __init0
 * must always finish before load reads them.
 */
package gateway;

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
   /**
    * The clojure.core/in-ns Var, invoked first in load with the namespace symbol to make
    * gateway.core current.
    */
   public static Var const__0;
   public static AFn const__1;
   /**
    * The unqualified symbol clojure.core, compared against const__1 so that registration is
    * skipped only when the namespace being loaded is clojure.core itself.
    */
   public static AFn const__2;
   /**
    * From here on, each Var field is paired with the AFn field declared right after it, which
    * holds that Var's metadata map.
    */
   public static Var const__3;
   public static AFn const__11;
   public static Var const__12;
   public static AFn const__15;
   public static Var const__16;
   public static AFn const__19;
   public static Var const__20;
   public static AFn const__23;
   public static Var const__24;
   public static AFn const__27;
   public static Var const__28;
   public static AFn const__31;
   public static Var const__32;
   public static AFn const__35;
   public static Var const__36;
   public static AFn const__39;
   public static Var const__40;
   public static AFn const__43;
   public static Var const__44;
   public static AFn const__47;

   static {
      // Must come first: load dereferences every const field, and unset fields would throw
      // NullPointerException.
      __init0();
      // Pushes thread-local bindings for the current namespace and the loader taken from this
      // class, so code run by load resolves against them.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("gateway.core__init").getClassLoader());

      try {
         load();
      } finally {
         // Popping in finally undoes the push even when load throws, so the bindings do not leak
         // into the calling thread.
         Var.popThreadBindings();
      }

   }

   /**
    * Order matters: the namespace is switched and registered before any Var is bound, so the Vars
    * interned by __init0 are populated in an existing, current namespace.
    */
   public static void load() {
      ((IFn)const__0.getRawRoot()).invoke(const__1);
      ((IFn)(new core$loading__5569__auto____11414())).invoke();
      // Register the namespace unless it is clojure.core itself
      if(!((Symbol)const__1).equals(const__2)) {
         // Runs the registration function inside an STM transaction; any exception, checked or
         // not, is rethrown unchanged through sneakyThrow rather than wrapped.
         try { LockingTransaction.runInTransaction((Callable)(new core$fn__16181())); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
      }

      // Each block repeats one pattern: create the function object, set the Var's metadata, then
      // bind it as the root value, reusing the target and meta locals for each Var.
      core$any_QMARK_ anyPredFn = new core$any_QMARK_();
      Var target = const__3;
      IPersistentMap meta = (IPersistentMap)const__11;
      // Metadata is set before bindRoot, so the Var already carries its :arglists, :line, :column
      // and :file entries when its value becomes visible.
      target.setMeta(meta);
      target.bindRoot(anyPredFn);
      core$update_if_present updateIfPresentFn = new core$update_if_present();
      target = const__12;
      meta = (IPersistentMap)const__15;
      target.setMeta(meta);
      target.bindRoot(updateIfPresentFn);
      core$wrap_websocket_handler wrapWebsocketHandlerFn = new core$wrap_websocket_handler();
      target = const__16;
      meta = (IPersistentMap)const__19;
      target.setMeta(meta);
      target.bindRoot(wrapWebsocketHandlerFn);
      core$cookie_version_selector cookieVersionSelectorFn = new core$cookie_version_selector();
      target = const__20;
      meta = (IPersistentMap)const__23;
      target.setMeta(meta);
      target.bindRoot(cookieVersionSelectorFn);
      core$uri_partial_event uriPartialEventFn = new core$uri_partial_event();
      target = const__24;
      meta = (IPersistentMap)const__27;
      target.setMeta(meta);
      target.bindRoot(uriPartialEventFn);
      core$translate_name translateNameFn = new core$translate_name();
      target = const__28;
      meta = (IPersistentMap)const__31;
      target.setMeta(meta);
      target.bindRoot(translateNameFn);
      core$translate_set translateSetFn = new core$translate_set();
      target = const__32;
      meta = (IPersistentMap)const__35;
      target.setMeta(meta);
      target.bindRoot(translateSetFn);
      core$translate_names translateNamesFn = new core$translate_names();
      target = const__36;
      meta = (IPersistentMap)const__39;
      target.setMeta(meta);
      target.bindRoot(translateNamesFn);
      // Per its metadata, this function takes two arguments, database-chan and ver.
      core$get_translation_for_version getTranslationForVersionFn = new core$get_translation_for_version();
      target = const__40;
      meta = (IPersistentMap)const__43;
      target.setMeta(meta);
      target.bindRoot(getTranslationForVersionFn);
      // The last binding; module takes a single argument whose name in the arglists is $.
      core$module moduleFn = new core$module();
      target = const__44;
      meta = (IPersistentMap)const__47;
      target.setMeta(meta);
      target.bindRoot(moduleFn);
   }

   /**
    * Interns every Var this namespace defines and builds the metadata maps that load attaches to
    * them; it binds no values, so the Vars stay unbound until load runs.
    */
   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      // A null namespace argument makes an unqualified symbol, here the name of the namespace
      // itself.
      AFn value = Symbol.intern((String)null, "gateway.core");
      const__1 = value;
      value = Symbol.intern((String)null, "clojure.core");
      const__2 = value;
      // RT.var returns the existing Var for this namespace and name, or interns a new one.
      const__3 = (Var)RT.var("gateway.core", "any?");
      value = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "list"))})), RT.keyword((String)null, "line"), Integer.valueOf(17), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "gateway/core.clj"});
      const__11 = value;
      const__12 = (Var)RT.var("gateway.core", "update-if-present");
      // update-if-present is described as taking three arguments, m, k and f, in that order.
      value = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "m"), Symbol.intern((String)null, "k"), Symbol.intern((String)null, "f"))})), RT.keyword((String)null, "line"), Integer.valueOf(20), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "gateway/core.clj"});
      const__15 = value;
      const__16 = (Var)RT.var("gateway.core", "wrap-websocket-handler");
      value = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "handler"))})), RT.keyword((String)null, "line"), Integer.valueOf(25), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "gateway/core.clj"});
      const__19 = value;
      const__20 = (Var)RT.var("gateway.core", "cookie-version-selector");
      value = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "handler"))})), RT.keyword((String)null, "line"), Integer.valueOf(36), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "gateway/core.clj"});
      const__23 = value;
      const__24 = (Var)RT.var("gateway.core", "uri-partial-event");
      value = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "req"))})), RT.keyword((String)null, "line"), Integer.valueOf(40), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "gateway/core.clj"});
      const__27 = value;
      const__28 = (Var)RT.var("gateway.core", "translate-name");
      // translate-name, translate-set and translate-names all take trans as their second argument,
      // after n, s and ev respectively.
      value = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "n"), Symbol.intern((String)null, "trans"))})), RT.keyword((String)null, "line"), Integer.valueOf(47), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "gateway/core.clj"});
      const__31 = value;
      const__32 = (Var)RT.var("gateway.core", "translate-set");
      value = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "s"), Symbol.intern((String)null, "trans"))})), RT.keyword((String)null, "line"), Integer.valueOf(56), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "gateway/core.clj"});
      const__35 = value;
      const__36 = (Var)RT.var("gateway.core", "translate-names");
      value = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "ev"), Symbol.intern((String)null, "trans"))})), RT.keyword((String)null, "line"), Integer.valueOf(63), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "gateway/core.clj"});
      const__39 = value;
      const__40 = (Var)RT.var("gateway.core", "get-translation-for-version");
      value = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "database-chan"), Symbol.intern((String)null, "ver"))})), RT.keyword((String)null, "line"), Integer.valueOf(69), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "gateway/core.clj"});
      const__43 = value;
      const__44 = (Var)RT.var("gateway.core", "module");
      // Each arglists value is a list holding a single tuple, meaning every function here is
      // declared with exactly one arity.
      value = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "$"))})), RT.keyword((String)null, "line"), Integer.valueOf(78), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "gateway/core.clj"});
      const__47 = value;
   }
}
