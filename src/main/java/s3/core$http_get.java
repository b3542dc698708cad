/*
 * Fetches a URL synchronously and maps the status onto the result: body text for 200, nil for 404,
 * and otherwise an ex-info carrying :status and :url, so callers can treat a missing object as
 * nil.
 */
package s3;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

/** (http-get url): GET; the body as a UTF-8 string for 200, nil for 404, an ex-info with :status otherwise. */
public final class core$http_get extends AFunction {
    /**
     * One client, created when the class loads, serves every call.
     */
    static final HttpClient CLIENT = HttpClient.newHttpClient();

    public Object invoke(Object url) {
        HttpResponse<String> r;
        try {
            r = CLIENT.send(HttpRequest.newBuilder(URI.create((String)url)).build(),
                            HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // Checked failures such as IOException propagate as they are, without wrapping.
            throw Util.sneakyThrow(e);
        }
        if (r.statusCode() == 200) return r.body();
        if (r.statusCode() == 404) return null;
        throw (RuntimeException)RT.var("clojure.core", "ex-info").invoke("GET " + url + " failed: " + r.statusCode(),
                RT.map(Keyword.intern("status"), r.statusCode(), Keyword.intern("url"), url));
    }
}
