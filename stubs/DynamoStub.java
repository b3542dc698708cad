// A stand-in for DynamoDB, for tests and trials only: serves on localhost:PORT the JSON API operations that
// dynamo.core's client calls (CreateTable, DescribeTable, PutItem, Query by an EQ KeyCondition, Scan by
// Segment/TotalSegments), pages of PAGE items with ExclusiveStartKey/LastEvaluatedKey, tables in memory.
// Run: java stubs/DynamoStub.java PORT
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;

@SuppressWarnings("unchecked")
public class DynamoStub {
    /**
     * Query and Scan pages here hold at most two items and ignore Limit, while DynamoDB ends a
     * page at Limit or at 1 MB of data.
     */
    static final int PAGE = 2;
    record Table(String name, String hash, String range, TreeMap<String, Map<String, Object>> items) {}
    static final Map<String, Table> tables = new HashMap<>();

    public static void main(String[] args) throws Exception {
        HttpServer s = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        s.createContext("/", x -> {
            String op = x.getRequestHeaders().getFirst("X-Amz-Target").replaceFirst(".*\\.", "");
            int code = 200;
            Object out;
            try {
                Map<String, Object> in = (Map<String, Object>) new Json(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).value();
                synchronized (tables) { out = handle(op, in); }
            } catch (Err e) {
                code = 400;
                out = Map.of("__type", "com.amazonaws.dynamodb.v20120810#" + e.getMessage(), "message", e.getMessage());
            }
            byte[] b = Json.write(out, new StringBuilder()).toString().getBytes(StandardCharsets.UTF_8);
            x.getResponseHeaders().set("Content-Type", "application/x-amz-json-1.0");
            x.sendResponseHeaders(code, b.length);
            x.getResponseBody().write(b);
            x.close();
        });
        s.start();
    }

    static class Err extends RuntimeException { Err(String type) { super(type); } }

    static Object handle(String op, Map<String, Object> in) {
        String name = (String) in.get("TableName");
        if (op.equals("CreateTable")) {
            if (tables.containsKey(name)) throw new Err("ResourceInUseException");
            String hash = null, range = null;
            for (Object k : (List<?>) in.get("KeySchema")) {
                Map<?, ?> m = (Map<?, ?>) k;
                if (m.get("KeyType").equals("HASH")) hash = (String) m.get("AttributeName"); else range = (String) m.get("AttributeName");
            }
            tables.put(name, new Table(name, hash, range, new TreeMap<>()));
            // The table is reported ACTIVE at once, while DynamoDB answers CREATING and makes it
            // ACTIVE later.
            return Map.of("TableDescription", describe(name));
        }
        Table t = tables.get(name);
        if (t == null) throw new Err("ResourceNotFoundException");
        switch (op) {
            case "DescribeTable": return Map.of("Table", describe(name));
            case "PutItem":
                Map<String, Object> item = (Map<String, Object>) in.get("Item");
                // ConditionExpression and ReturnValues are ignored here and the item always
                // replaces any with the same key, unlike DynamoDB, which applies both.
                t.items.put(pos(t, item), item);
                return Map.of();
            case "Query": {
                // Only the equality on the hash key is read, so a range-key condition or
                // QueryFilter is ignored here, while DynamoDB applies them.
                Map<?, ?> cond = (Map<?, ?>) ((Map<?, ?>) in.get("KeyConditions")).get(t.hash);
                Object v = ((List<?>) cond.get("AttributeValueList")).get(0);
                return page(t, in, i -> i.get(t.hash).equals(v));
            }
            case "Scan": {
                int seg = ((Number) in.getOrDefault("Segment", 0)).intValue(), n = ((Number) in.getOrDefault("TotalSegments", 1)).intValue();
                return page(t, in, i -> Math.floorMod(s(i, t.hash).hashCode(), n) == seg);
            }
        }
        throw new Err("UnknownOperationException");
    }

    static Map<String, Object> describe(String name) { return Map.of("TableName", name, "TableStatus", "ACTIVE"); }

    static String s(Map<?, ?> item, String attr) { return (String) ((Map<?, ?>) item.get(attr)).get("S"); }

    static String pos(Table t, Map<?, ?> item) { return s(item, t.hash) + "\0" + s(item, t.range); }

    /** The next PAGE items after ExclusiveStartKey that match, with LastEvaluatedKey when the page is full. */
    static Object page(Table t, Map<String, Object> in, java.util.function.Predicate<Map<String, Object>> match) {
        Map<?, ?> start = (Map<?, ?>) in.get("ExclusiveStartKey");
        List<Object> items = new ArrayList<>();
        Map<String, Object> out = new HashMap<>();
        for (Map<String, Object> i : (start == null ? t.items : t.items.tailMap(pos(t, start), false)).values()) {
            if (!match.test(i)) continue;
            items.add(i);
            if (items.size() == PAGE) {
                out.put("LastEvaluatedKey", Map.of(t.hash, i.get(t.hash), t.range, i.get(t.range)));
                break;
            }
        }
        out.put("Items", items);
        out.put("Count", items.size());
        return out;
    }

    /** A minimal JSON reader (objects, arrays, strings, numbers, true/false/null) and writer. */
    static class Json {
        final String s;
        int p;
        Json(String s) { this.s = s; }

        char next() { while (Character.isWhitespace(s.charAt(p))) p++; return s.charAt(p); }

        Object value() {
            char c = next();
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                for (p++; next() != '}'; ) {
                    if (s.charAt(p) == ',') { p++; continue; }
                    String k = (String) value();
                    next(); p++;
                    m.put(k, value());
                }
                p++;
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                for (p++; next() != ']'; ) if (s.charAt(p) == ',') p++; else l.add(value());
                p++;
                return l;
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                for (p++; (c = s.charAt(p++)) != '"'; ) {
                    if (c != '\\') { b.append(c); continue; }
                    c = s.charAt(p++);
                    b.append(switch (c) {
                        case 'n' -> '\n'; case 't' -> '\t'; case 'r' -> '\r'; case 'b' -> '\b'; case 'f' -> '\f';
                        case 'u' -> (char) Integer.parseInt(s.substring(p, p += 4), 16);
                        default -> c;
                    });
                }
                return b.toString();
            }
            int q = p;
            while (p < s.length() && "{}[],: \t\r\n".indexOf(s.charAt(p)) < 0) p++;
            String w = s.substring(q, p);
            return w.equals("true") ? Boolean.TRUE : w.equals("false") ? Boolean.FALSE : w.equals("null") ? null
                 : w.matches("-?\\d+") ? (Object) Long.parseLong(w) : Double.parseDouble(w);
        }

        static StringBuilder write(Object v, StringBuilder b) {
            if (v instanceof Map<?, ?> m) {
                b.append('{');
                for (Map.Entry<?, ?> e : m.entrySet()) { if (b.charAt(b.length() - 1) != '{') b.append(','); write(e.getKey(), b).append(':'); write(e.getValue(), b); }
                return b.append('}');
            }
            if (v instanceof List<?> l) {
                b.append('[');
                for (Object o : l) { if (b.charAt(b.length() - 1) != '[') b.append(','); write(o, b); }
                return b.append(']');
            }
            if (v instanceof String str) {
                b.append('"');
                for (char c : str.toCharArray())
                    b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
                return b.append('"');
            }
            return b.append(v);
        }
    }
}
