/*
 * Defines a set of Vars in the rabbit-microservices.core namespace, each with its metadata and
 * root value. The static initializer first calls __init0, which fills the static fields: every
 * defined Var is paired with a map giving its arglists, line, column and file, and in-ns is looked
 * up together with the namespace symbols. It then pushes thread bindings for the namespace and
 * class loader, runs load() and pops those bindings in a finally block. load() switches to the
 * namespace and reads the fields, so it depends on __init0 having run first.
 */
package dranetia;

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

public class core__init {
/**
 * The fields work in pairs: each Var field is followed by an AFn holding that Var's metadata map.
 * The exceptions are const__0, which holds in-ns, and const__1 and const__2, which hold the
 * namespace symbols that load() compares.
 */
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__9;
public static Var const__10;
public static AFn const__14;
public static Var const__15;
public static AFn const__18;
public static Var const__19;
public static AFn const__22;
public static Var const__23;
public static AFn const__26;
public static Var const__27;
public static AFn const__30;
public static Var const__31;
public static AFn const__34;
public static Var const__35;
public static AFn const__38;
public static Var const__39;
public static AFn const__42;
public static Var const__43;
public static AFn const__46;
public static Var const__47;
public static AFn const__50;
public static Var const__51;
public static AFn const__54;
public static Var const__55;
public static AFn const__58;
public static Var const__59;
public static AFn const__62;

public static void __init0() {
    // RT.var looks up the Var with this namespace and name, interning it when it does not yet
    // exist; the later Vars are obtained the same way.
    const__0 = ((Var)RT.var("clojure.core", "in-ns"));
    // Passing a null namespace to Symbol.intern yields an unqualified symbol. This one names the
    // namespace that load() switches into.
    const__1 = Symbol.intern((String)null, "rabbit-microservices.core");
    const__2 = Symbol.intern((String)null, "clojure.core");
    const__3 = ((Var)RT.var("rabbit-microservices.core", "facts-exch"));
    // This map has no arglists entry because facts-exch is bound to a plain string rather than a
    // function.
    const__9 = ((AFn)RT.map(RT.keyword(null, "line"), (Integer)14, RT.keyword(null, "column"), (Integer)1, RT.keyword(null, "file"), (String)"dranetia/core.clj"));
    const__10 = ((Var)RT.var("rabbit-microservices.core", "get-hash"));
    // arglists is a list holding one vector, [type data], which describes a single arity that
    // takes two parameters.
    const__14 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol)(Symbol.intern((String)null, "type")), (Symbol)(Symbol.intern((String)null, "data")))})), RT.keyword(null, "line"), (Integer)17, RT.keyword(null, "column"), (Integer)1, RT.keyword(null, "file"), (String)"dranetia/core.clj"));
    const__15 = ((Var)RT.var("rabbit-microservices.core", "get-hash-str"));
    const__18 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol)(Symbol.intern((String)null, "data-bytes")))})), RT.keyword(null, "line"), (Integer)20, RT.keyword(null, "column"), (Integer)1, RT.keyword(null, "file"), (String)"dranetia/core.clj"));
    const__19 = ((Var)RT.var("rabbit-microservices.core", "sha1-digest"));
    const__22 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol)(Symbol.intern((String)null, "str")))})), RT.keyword(null, "line"), (Integer)28, RT.keyword(null, "column"), (Integer)1, RT.keyword(null, "file"), (String)"dranetia/core.clj"));
    const__23 = ((Var)RT.var("rabbit-microservices.core", "create-service"));
    // Tuple.create() with no arguments gives an empty vector, so create-service is described as
    // taking no parameters.
    const__26 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), (Integer)31, RT.keyword(null, "column"), (Integer)1, RT.keyword(null, "file"), (String)"dranetia/core.clj"));
    const__27 = ((Var)RT.var("rabbit-microservices.core", "shut-down-service"));
    const__30 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol)(Symbol.intern((String)null, "service")))})), RT.keyword(null, "line"), (Integer)39, RT.keyword(null, "column"), (Integer)1, RT.keyword(null, "file"), (String)"dranetia/core.clj"));
    const__31 = ((Var)RT.var("rabbit-microservices.core", "event-routing-key"));
    const__34 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol)(Symbol.intern((String)null, "ev")))})), RT.keyword(null, "line"), (Integer)45, RT.keyword(null, "column"), (Integer)1, RT.keyword(null, "file"), (String)"dranetia/core.clj"));
    const__35 = ((Var)RT.var("rabbit-microservices.core", "arg-count"));
    const__38 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol)(Symbol.intern((String)null, "func")))})), RT.keyword(null, "line"), (Integer)56, RT.keyword(null, "column"), (Integer)1, RT.keyword(null, "file"), (String)"dranetia/core.clj"));
    const__39 = ((Var)RT.var("rabbit-microservices.core", "publisher"));
    const__42 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol)(Symbol.intern((String)null, "srv")), (Symbol)(Symbol.intern((String)null, "info")), (Symbol)(Symbol.intern((String)null, "time")), (Symbol)(Symbol.intern((String)null, "ev")))})), RT.keyword(null, "line"), (Integer)59, RT.keyword(null, "column"), (Integer)1, RT.keyword(null, "file"), (String)"dranetia/core.clj"));
    const__43 = ((Var)RT.var("rabbit-microservices.core", "my-ack"));
    // The vector [& args] marks my-ack as variadic, so any number of arguments is collected into
    // args.
    const__46 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol)(Symbol.intern((String)null, "&")), (Symbol)(Symbol.intern((String)null, "args")))})), RT.keyword(null, "line"), (Integer)70, RT.keyword(null, "column"), (Integer)1, RT.keyword(null, "file"), (String)"dranetia/core.clj"));
    const__47 = ((Var)RT.var("rabbit-microservices.core", "handle-event"));
    // handle-event is described with six parameters, the widest arglist among these Vars.
    const__50 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol)(Symbol.intern((String)null, "func")), (Symbol)(Symbol.intern((String)null, "alive")), (Symbol)(Symbol.intern((String)null, "info")), (Symbol)(Symbol.intern((String)null, "chan")), (Symbol)(Symbol.intern((String)null, "meta-attrs")), (Symbol)(Symbol.intern((String)null, "binary")))})), RT.keyword(null, "line"), (Integer)73, RT.keyword(null, "column"), (Integer)1, RT.keyword(null, "file"), (String)"dranetia/core.clj"));
    const__51 = ((Var)RT.var("rabbit-microservices.core", "func-name"));
    const__54 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol)(Symbol.intern((String)null, "func")))})), RT.keyword(null, "line"), (Integer)87, RT.keyword(null, "column"), (Integer)1, RT.keyword(null, "file"), (String)"dranetia/core.clj"));
    const__55 = ((Var)RT.var("rabbit-microservices.core", "register-events-to-queue*"));
    // The line, column and file entries here point into dranetia/core.clj. They only
    // stay useful for error locations and tooling while they match that file.
    const__58 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol)(Symbol.intern((String)null, "rabbitmq-service")), (Symbol)(Symbol.intern((String)null, "info")), (Symbol)(Symbol.intern((String)null, "queue")), (Symbol)(Symbol.intern((String)null, "reg")))})), RT.keyword(null, "line"), (Integer)93, RT.keyword(null, "column"), (Integer)1, RT.keyword(null, "file"), (String)"dranetia/core.clj"));
    const__59 = ((Var)RT.var("rabbit-microservices.core", "module"));
    // The single parameter of module is the symbol $, used as written.
    const__62 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol)(Symbol.intern((String)null, "$")))})), RT.keyword(null, "line"), (Integer)100, RT.keyword(null, "column"), (Integer)1, RT.keyword(null, "file"), (String)"dranetia/core.clj"));
}
static {
    __init0();
    // pushNSandLoader pushes thread bindings, including the current namespace, so that the in-ns
    // call inside load() only changes this thread's binding. Each push needs exactly one matching
    // popThreadBindings.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("dranetia.core__init").getClassLoader());
    try {
        load();
    }
    finally {
        // This runs in finally, so the bindings are popped even when load() throws, and the
        // namespace change does not outlive this initializer on the calling thread.
        Var.popThreadBindings();
    }
}

public static void load() {
    ((IFn)const__0.getRawRoot()).invoke(const__1);
    ((IFn)(new core$loading__5569__auto____17033())).invoke();
    // register the namespace unless it is clojure.core itself
    if(!const__1.equals(const__2))
    {
        // runInTransaction runs core$fn__17340 inside an STM transaction. Any exception from it is
        // rethrown unchecked through sneakyThrow, which makes class initialization fail.
        try { LockingTransaction.runInTransaction(new core$fn__17340()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
    }
    // Each Var below follows the same three steps: take the field, replace its metadata with the
    // paired map, then bind its root value.
    Var factsExch = const__3;
    factsExch.setMeta((IPersistentMap)const__9);
    // The root is the string "facts" itself. Reading facts-exch returns that string, with no
    // function call involved.
    factsExch.bindRoot((Object)"facts");
    Var getHash = const__10;
    getHash.setMeta((IPersistentMap)const__14);
    // Each load() binds a fresh function instance as the root. Callers that deref the Var at call
    // time see the new instance.
    getHash.bindRoot((Object)(new core$get_hash()));
    Var getHashStr = const__15;
    getHashStr.setMeta((IPersistentMap)const__18);
    getHashStr.bindRoot((Object)(new core$get_hash_str()));
    Var sha1Digest = const__19;
    sha1Digest.setMeta((IPersistentMap)const__22);
    sha1Digest.bindRoot((Object)(new core$sha1_digest()));
    Var createService = const__23;
    createService.setMeta((IPersistentMap)const__26);
    createService.bindRoot((Object)(new core$create_service()));
    Var shutDownService = const__27;
    shutDownService.setMeta((IPersistentMap)const__30);
    shutDownService.bindRoot((Object)(new core$shut_down_service()));
    Var eventRoutingKey = const__31;
    eventRoutingKey.setMeta((IPersistentMap)const__34);
    eventRoutingKey.bindRoot((Object)(new core$event_routing_key()));
    Var argCount = const__35;
    argCount.setMeta((IPersistentMap)const__38);
    argCount.bindRoot((Object)(new core$arg_count()));
    Var publisher = const__39;
    publisher.setMeta((IPersistentMap)const__42);
    publisher.bindRoot((Object)(new core$publisher()));
    Var myAck = const__43;
    myAck.setMeta((IPersistentMap)const__46);
    myAck.bindRoot((Object)(new core$my_ack()));
    Var handleEvent = const__47;
    handleEvent.setMeta((IPersistentMap)const__50);
    handleEvent.bindRoot((Object)(new core$handle_event()));
    Var funcName = const__51;
    funcName.setMeta((IPersistentMap)const__54);
    funcName.bindRoot((Object)(new core$func_name()));
    Var registerEventsToQueue = const__55;
    registerEventsToQueue.setMeta((IPersistentMap)const__58);
    // The Var's name ends in *, and the class name spells that character as _STAR_.
    registerEventsToQueue.bindRoot((Object)(new core$register_events_to_queue_STAR_()));
    Var module = const__59;
    module.setMeta((IPersistentMap)const__62);
    // module is the last Var bound, so it only becomes available after all the earlier bindings
    // have succeeded. An exception at any earlier step leaves it unbound.
    module.bindRoot((Object)(new core$module()));
}

}
