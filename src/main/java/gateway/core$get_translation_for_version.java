/*
 * Fetches the translation table for an app version by sending a fact query to the database request
 * loop and merging the answers.
 */
package gateway;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

/** (get-translation-for-version database-chan ver): the merged first :data of the gateway/translation facts of ver. */
public final class core$get_translation_for_version extends AFunction {
    public Object invoke(Object databaseChan, Object ver) {
        Object reply = RT.var("clojure.core.async", "chan").invoke();
        Object partial = RT.map(Keyword.intern("kind"), Keyword.intern("fact"), Keyword.intern("name"), "gateway/translation",
                                Keyword.intern("key"), ver);
        // The request is a [partial-event reply] pair, and the loop closes reply after the last
        // match, which ends the read below.
        RT.var("clojure.core.async", ">!!").invoke(databaseChan, RT.vector(partial, reply));
        Object trans = PersistentArrayMap.EMPTY;
        for (Object ev; (ev = RT.var("clojure.core.async", "<!!").invoke(reply)) != null; )
            trans = RT.var("clojure.core", "merge").invoke(trans, RT.first(RT.get(ev, Keyword.intern("data"))));
        return trans;
    }
}
