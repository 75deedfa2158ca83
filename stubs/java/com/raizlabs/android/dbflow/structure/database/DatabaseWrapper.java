// Stand-in for DBFlow (com.raizlabs.android.dbflow, not served by a registry): an open database.
package com.raizlabs.android.dbflow.structure.database;

public interface DatabaseWrapper {
    void execSQL(String query);

    DatabaseStatement compileStatement(String query);

    FlowCursor rawQuery(String query, String[] args);
}
