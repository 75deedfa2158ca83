// Stand-in for DBFlow (com.raizlabs.android.dbflow, not served by a registry): the start of a query.
package com.raizlabs.android.dbflow.sql.language;

public class SQLite {
    public static Select selectCountOf() {
        return new Select();
    }
}
