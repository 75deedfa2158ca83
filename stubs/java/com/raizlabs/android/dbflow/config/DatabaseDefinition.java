// Stand-in for DBFlow (com.raizlabs.android.dbflow, not served by a registry): one SQLite database file of the app,
// opened through Android's SQLiteOpenHelper.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Opens one SQLite file, the name plus ".db", at version 1, and wraps its writable database for
 * the adapters.
 */
public class DatabaseDefinition {
    private final SQLiteOpenHelper helper;

    public DatabaseDefinition(Context context, String name) {
        helper = new SQLiteOpenHelper(context, name + ".db", null, 1) {
            // Unlike DBFlow, no table is made here; FlowManager creates each table when its
            // adapter is first made.
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Each table is created by its adapter.
            }

            // No migrations run, unlike DBFlow.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public DatabaseWrapper getWritableDatabase() {
        final SQLiteDatabase db = helper.getWritableDatabase();
        return new DatabaseWrapper() {
            @Override
            public void execSQL(String query) {
                db.execSQL(query);
            }

            @Override
            public DatabaseStatement compileStatement(String query) {
                final SQLiteStatement statement = db.compileStatement(query);
                return new DatabaseStatement() {
                    @Override
                    public void bindStringOrNull(int index, String value) {
                        if (value == null) statement.bindNull(index);
                        else statement.bindString(index, value);
                    }

                    @Override
                    public void bindLong(int index, long value) {
                        statement.bindLong(index, value);
                    }

                    @Override
                    public long executeInsert() {
                        return statement.executeInsert();
                    }

                    @Override
                    public long executeUpdateDelete() {
                        return statement.executeUpdateDelete();
                    }

                    @Override
                    public void close() {
                        statement.close();
                    }
                };
            }

            @Override
            public FlowCursor rawQuery(String query, String[] args) {
                return new FlowCursor(db.rawQuery(query, args));
            }
        };
    }

    public void close() {
        helper.close();
    }
}
