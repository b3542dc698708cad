package migrator;

import clojure.lang.AFunction;

/** (extract-version-clauses version): the sorted qualified symbols of the clauses (values with :target-fact metadata) among version's publics. */
public final class core$extract_version_clauses extends AFunction {
    public Object invoke(Object version) {
        return core$extract_version_rules.extract(version, "target-fact");
    }
}
