// Stand-in for DBFlow (com.raizlabs.android.dbflow, not served by a registry): one condition of a WHERE clause,
// its value kept apart as a parameter.
package com.raizlabs.android.dbflow.sql.language;

public class SQLOperator {
    final String condition;
    final Object value;

    public SQLOperator(String condition, Object value) {
        this.condition = condition;
        this.value = value;
    }
}
