// Stand-in for DBFlow (com.raizlabs.android.dbflow, not served by a registry): a compiled SQL statement with
// 1-based parameters.
package com.raizlabs.android.dbflow.structure.database;

public interface DatabaseStatement {
    void bindStringOrNull(int index, String value);

    void bindLong(int index, long value);

    long executeInsert();

    long executeUpdateDelete();

    void close();
}
