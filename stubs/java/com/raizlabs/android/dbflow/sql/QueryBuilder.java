// Stand-in for DBFlow (com.raizlabs.android.dbflow, not served by a registry): SQL text helpers.
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {
    /** Wraps a name in backquotes unless it already is. */
    public static String quoteIfNeeded(String name) {
        return name != null && !name.startsWith("`") ? "`" + name + "`" : name;
    }
}
