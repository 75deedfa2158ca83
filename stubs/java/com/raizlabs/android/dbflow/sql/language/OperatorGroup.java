// Stand-in for DBFlow (com.raizlabs.android.dbflow, not served by a registry): conditions joined by AND, with
// their parameters.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins conditions with AND; values become string parameters, not SQL text as in DBFlow.
 */
public class OperatorGroup {
    private final StringBuilder query = new StringBuilder();
    private final List<String> args = new ArrayList<>();

    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    public OperatorGroup and(SQLOperator operator) {
        if (query.length() > 0) query.append(" AND ");
        query.append(operator.condition);
        Object value = operator.value;
        args.add(value instanceof Boolean ? ((Boolean) value ? "1" : "0") : value == null ? null : String.valueOf(value));
        return this;
    }

    public String getQuery() {
        return query.toString();
    }

    public String[] getArgs() {
        return args.toArray(new String[0]);
    }
}
