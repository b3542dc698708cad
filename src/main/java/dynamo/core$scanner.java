package dynamo;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import com.amazonaws.services.dynamodbv2.AmazonDynamoDB;
import com.amazonaws.services.dynamodbv2.model.*;

import java.util.Map;

/**
 * (scanner config ensure table shard shards chan): in a thread, ensures table (a table-kw), scans its
 * segment shard of shards, all pages, puts each stored event on chan, then closes it.
 */
public final class core$scanner extends AFunction {
    public Object invoke(Object config, Object ensure, Object table, Object shard, Object shards, Object chan) {
        return core$module.async("thread-call").invoke(new AFunction() {
            public Object invoke() {
                AmazonDynamoDB db = core$retriever.client(config);
                try {
                    ((IFn)ensure).invoke(table);
                    Map<String, AttributeValue> start = null;
                    do {
                        ScanResult r = db.scan(new ScanRequest(((Keyword)table).getName()).withSegment(((Number)shard).intValue())
                                               .withTotalSegments(((Number)shards).intValue()).withExclusiveStartKey(start));
                        for (Map<String, AttributeValue> item : r.getItems())
                            core$module.async(">!!").invoke(chan, core$retriever.event(item));
                        start = r.getLastEvaluatedKey();
                    } while (start != null);
                } finally {
                    db.shutdown();
                    core$module.async("close!").invoke(chan);
                }
                return null;
            }
        });
    }
}
