package gateway;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/** (uri-partial-event req): /app/friends/<key> gives {:kind :fact :name "app/friends" :key k}, k read as EDN. */
public final class core$uri_partial_event extends AFunction {
    public Object invoke(Object req) {
        String[] parts = ((String)RT.get(req, Keyword.intern("uri"))).split("/");
        Object key = RT.var("clojure.edn", "read-string").invoke(URLDecoder.decode(parts[3], StandardCharsets.UTF_8));
        return RT.map(Keyword.intern("kind"), Keyword.intern("fact"), Keyword.intern("name"), parts[1] + "/" + parts[2],
                      Keyword.intern("key"), key);
    }
}
