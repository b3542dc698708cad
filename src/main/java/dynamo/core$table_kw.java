package dynamo;

import clojure.lang.AFunction;
import clojure.lang.Keyword;

/**
 * (table-kw name): the keyword of the table for facts named name: "facts." and the name, each character
 * outside [A-Za-z0-9.-] written as _ and its four hex digits, so distinct names give distinct tables.
 */
public final class core$table_kw extends AFunction {
    public Object invoke(Object name) {
        StringBuilder b = new StringBuilder("facts.");
        for (char c : ((String)name).toCharArray())
            b.append(Character.isLetterOrDigit(c) && c < 128 || c == '.' || c == '-' ? String.valueOf(c) : String.format("_%04x", (int)c));
        return Keyword.intern(b.toString());
    }
}
