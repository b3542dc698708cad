/*
 * Builds the topic routing key that publisher sends events under and register-events-to-queue*
 * binds queues with; a reg map missing parts yields wildcard words that match any value there.
 */
package dranetia;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** (event-routing-key ev): kind.name.sha1-of-key, the name escaped to one word; a part missing is * (# for the key). */
public final class core$event_routing_key extends AFunction {
    public Object invoke(Object ev) {
        return word(ev, "kind") + "." + word(ev, "name") + "."
               + (RT.contains(ev, Keyword.intern("key")) == Boolean.TRUE
                  ? core$module.ns("sha1-digest").invoke(RT.var("clojure.core", "pr-str").invoke(core$module.get(ev, "key")))
                  : "#");
    }

    static String word(Object ev, String k) {
        if (RT.contains(ev, Keyword.intern(k)) != Boolean.TRUE) return "*";
        String s = (String)RT.var("clojure.core", "name").invoke(core$module.get(ev, k));
        // Escaping % before the dot keeps escapes unambiguous and keeps dots out of the word: a.b%
        // becomes a%2Eb%25.
        return s.replace("%", "%25").replace(".", "%2E");
    }
}
