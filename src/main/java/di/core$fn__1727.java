package di;

import clojure.lang.AFunction;

import java.util.UUID;

/** The uuid rule: a function of no arguments giving a random UUID string. */
public final class core$fn__1727 extends AFunction {
    public Object invoke(Object res) {
        return new AFunction() {
            public Object invoke() { return UUID.randomUUID().toString(); }
        };
    }
}
