/*
 * Runs the database request loop. One DynamoDB client is built from config, serves every request
 * until the request channel yields nil, and is shut down afterwards. For each request, the event
 * name picks a table through table-kw and ensureTable runs on that table. A paged Query on the key
 * attribute then sends every decoded item to the request's reply channel, and that channel is
 * closed.
 */
package dynamo;

import clojure.lang.*;
import com.amazonaws.auth.AWSStaticCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.client.builder.AwsClientBuilder.EndpointConfiguration;
import com.amazonaws.services.dynamodbv2.AmazonDynamoDB;
import com.amazonaws.services.dynamodbv2.AmazonDynamoDBClientBuilder;
import com.amazonaws.services.dynamodbv2.model.*;

import java.util.Map;

/**
 * (retriever config ensure-table req-chan): until req-chan closes, takes [partial-ev reply-chan], queries
 * the table of the event's name for its key, puts each stored event on reply-chan, then closes it.
 */
public final class core$retriever extends AFunction {
    public Object invoke(Object config, Object ensureTable, Object reqChan) {
        AmazonDynamoDB db = client(config);
        try {
            // Requests are served one after another, so a reply put that waits for a reader holds
            // up all later requests.
            for (Object req; (req = core$module.async("<!!").invoke(reqChan)) != null; ) {
                Object ev = RT.nth(req, 0), reply = RT.nth(req, 1);
                Object table = RT.var("dynamo.core", "table-kw").invoke(core$module.get(ev, "name"));
                ((IFn)ensureTable).invoke(table);
                // Keys are compared as their pr-str text: the string a is matched as the
                // three-character text "a" with its quotes, so only that exact text matches.
                Condition key = new Condition().withComparisonOperator(ComparisonOperator.EQ)
                    .withAttributeValueList(new AttributeValue(edn(core$module.get(ev, "key"))));
                // Null asks for the first page; each later query resumes after the previous
                // LastEvaluatedKey, and the loop ends when none is returned.
                Map<String, AttributeValue> start = null;
                do {
                    QueryResult r = db.query(new QueryRequest(((Keyword)table).getName()).withKeyConditions(Map.of("key", key))
                                             .withExclusiveStartKey(start));
                    for (Map<String, AttributeValue> item : r.getItems())
                        core$module.async(">!!").invoke(reply, event(item));
                    start = r.getLastEvaluatedKey();
                } while (start != null);
                core$module.async("close!").invoke(reply);
            }
        } finally {
            // Shutdown also runs when a query or a decode throws, and that exception ends the
            // loop.
            db.shutdown();
        }
        return null;
    }

    /** A client for {:endpoint :access-key :secret-key :region}. */
    static AmazonDynamoDB client(Object config) {
        return AmazonDynamoDBClientBuilder.standard()
            .withEndpointConfiguration(new EndpointConfiguration((String)core$module.get(config, "endpoint"),
                                                                 (String)core$module.get(config, "region")))
            .withCredentials(new AWSStaticCredentialsProvider(new BasicAWSCredentials((String)core$module.get(config, "access-key"),
                                                                                      (String)core$module.get(config, "secret-key"))))
            .build();
    }

    static String edn(Object x) { return (String)RT.var("clojure.core", "pr-str").invoke(x); }

    /** The event an item holds. */
    static Object event(Map<String, AttributeValue> item) {
        // An item with no event attribute throws here.
        return RT.var("clojure.edn", "read-string").invoke(item.get("event").getS());
    }
}
