package migrator;

import clojure.lang.AFunction;
import clojure.lang.LazySeq;
import clojure.lang.Numbers;
import clojure.lang.RT;

/** (to-bin-seq f): the lazy sequence of the binary digits of the fraction 0 <= f < 1. */
public final class core$to_bin_seq extends AFunction {
    public Object invoke(Object f) {
        return new LazySeq(new AFunction() {
            public Object invoke() {
                Object d = Numbers.multiply(2, f);
                boolean one = Numbers.gte(d, 1);
                return RT.cons(one ? 1L : 0L, core$to_bin_seq.this.invoke(one ? Numbers.dec(d) : d));
            }
        });
    }
}
