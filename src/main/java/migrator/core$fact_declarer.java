/*
 * Builds the function that turns one tuple emitted by a migration rule into a fact to store,
 * carrying over the source event's timing and access fields.
 */
package migrator;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** (fact-declarer rule link): a fn of [source-ev [key & data]] giving the fact "<rule>!<link>" with the source's :ts :change :writers :readers. */
public final class core$fact_declarer extends AFunction {
    public Object invoke(Object rule, Object link) {
        return new AFunction() {
            public Object invoke(Object source, Object tuple) {
                // Only these four keys are kept from the source, and any that is absent stays
                // absent.
                Object ev = RT.var("clojure.core", "select-keys").invoke(source, RT.vector(Keyword.intern("ts"), Keyword.intern("change"),
                                                                                           Keyword.intern("writers"), Keyword.intern("readers")));
                // For rule app/r, link 2 and tuple [k a b], this gives name "app/r!2", key k and
                // data [a b]; a one-element tuple gives empty data.
                return RT.var("clojure.core", "assoc").invoke(ev, Keyword.intern("kind"), Keyword.intern("fact"), Keyword.intern("name"),
                                                              rule + "!" + link, Keyword.intern("key"), RT.first(tuple),
                                                              Keyword.intern("data"), RT.var("clojure.core", "vec").invoke(RT.next(tuple)));
            }
        };
    }
}
