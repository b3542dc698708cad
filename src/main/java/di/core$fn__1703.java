package di;

import clojure.lang.AFunction;

/** The time rule: a function of no arguments giving the current time in ms. */
public final class core$fn__1703 extends AFunction {
    public Object invoke(Object res) {
        return new AFunction() {
            public Object invoke() { return System.currentTimeMillis(); }
        };
    }
}
