/*
 * Registers on the injector $ rules that build DynamoDB-backed resources from dynamodb-config.
 * database-tables creates a table on first use and remembers it; the channel, scanner and storage
 * rules depend on it and the config. A last rule with no resource feeds each event published with
 * :kind :fact to the storage through serve.
 */
package dynamo;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import di.core$provide;
import com.amazonaws.services.dynamodbv2.AmazonDynamoDB;
import com.amazonaws.services.dynamodbv2.model.*;
import com.amazonaws.services.dynamodbv2.util.TableUtils;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * (module $): provides database-tables, database-chan, database-scanner and database-event-storage from
 * dynamodb-config, and serves every fact to the storage.
 */
public final class core$module extends AFunction {
    public Object invoke(Object $) {
        core$provide.add($, "database-tables", res -> {
            AmazonDynamoDB db = client($, res);
            // Concurrent set of table names already made, so repeat calls return nil without
            // calling the service.
            Set<Object> made = ConcurrentHashMap.newKeySet();
            return new AFunction() {
                public Object invoke(Object table) {
                    String t = ((Keyword)table).getName();
                    if (made.contains(t)) return null;
                    // Each table is keyed by string hash attribute key and string range attribute
                    // id, with pay-per-request billing.
                    TableUtils.createTableIfNotExists(db, new CreateTableRequest(t, List.of(new KeySchemaElement("key", KeyType.HASH),
                                                                                            new KeySchemaElement("id", KeyType.RANGE)))
                        .withAttributeDefinitions(new AttributeDefinition("key", "S"), new AttributeDefinition("id", "S"))
                        .withBillingMode(BillingMode.PAY_PER_REQUEST));
                    try {
                        // Waits until the table is active so a put right after the first call
                        // finds it ready.
                        TableUtils.waitUntilActive(db, t);
                    } catch (InterruptedException e) {
                        throw Util.sneakyThrow(e);
                    }
                    return made.add(t);
                }
            };
        }, "dynamodb-config");
        core$provide.add($, "database-chan", res -> {
            Object ch = async("chan").invoke();
            // retriever runs on a core.async thread with config, tables and this channel as its
            // arguments.
            async("thread-call").invoke(partial("retriever", res, ch));
            core$provide.conj($, "shutdown", RT.var("clojure.core", "partial").invoke(async("close!"), ch));
            return ch;
        }, "dynamodb-config", "database-tables");
        core$provide.add($, "database-scanner", res -> partial("scanner", res), "dynamodb-config", "database-tables");
        core$provide.add($, "database-event-storage", res -> {
            AmazonDynamoDB db = client($, res);
            return new AFunction() {
                /** Puts ev into the table of its name as {key, id (a UUID digest of its EDN), event}. */
                public Object invoke(Object ev) {
                    // The table comes from table-kw of the event's :name and is created on first
                    // use.
                    Keyword table = (Keyword)RT.var("dynamo.core", "table-kw").invoke(get(ev, "name"));
                    ((IFn)get(res, "database-tables")).invoke(table);
                    // id is a name-based UUID of the event's EDN text, so an event with the same
                    // text maps to the same key and id, and putItem replaces that item.
                    String edn = core$retriever.edn(ev), id = UUID.nameUUIDFromBytes(edn.getBytes(StandardCharsets.UTF_8)).toString();
                    return db.putItem(table.getName(), Map.of("key", new AttributeValue(core$retriever.edn(get(ev, "key"))),
                                                              "id", new AttributeValue(id), "event", new AttributeValue(edn)));
                }
            };
        }, "dynamodb-config", "database-tables");
        // Has no resource, so startup stores nothing; it subscribes the storage to events matching
        // {:kind :fact} through serve.
        core$provide.add($, null, res -> ((IFn)get(res, "serve")).invoke(get(res, "database-event-storage"), RT.map(Keyword.intern("kind"), Keyword.intern("fact"))),
                         "serve", "database-event-storage");
        return $;
    }

    static Object get(Object m, String k) { return RT.get(m, Keyword.intern(k)); }

    static IFn async(String name) { return RT.var("clojure.core.async", name); }

    /** (partial dynamo.core/f dynamodb-config database-tables & more). */
    static Object partial(String f, Object res, Object... more) {
        // E.g. partial("scanner", res) yields (partial dynamo.core/scanner config tables); more
        // adds further fixed arguments, such as the channel.
        return RT.var("clojure.core", "partial").applyTo(RT.listStar(RT.var("dynamo.core", f), get(res, "dynamodb-config"),
                                                                     get(res, "database-tables"), RT.seq(more)));
    }

    /** A client for the rule's dynamodb-config, shut down at shutdown. */
    static AmazonDynamoDB client(Object $, Object res) {
        // Each call makes a new client, so the tables and storage rules each own one and each
        // queues its shutdown.
        AmazonDynamoDB db = core$retriever.client(get(res, "dynamodb-config"));
        core$provide.conj($, "shutdown", new AFunction() { public Object invoke() { db.shutdown(); return null; } });
        return db;
    }
}
