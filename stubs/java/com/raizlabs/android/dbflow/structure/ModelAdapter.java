// Stand-in for DBFlow (com.raizlabs.android.dbflow, not served by a registry): the base of a generated "_Table"
// adapter. The subclass gives its table's SQL and bindings; this runs them on the database.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Runs a generated subclass's SQL on the app database: save checks exists, then updates or
 * inserts; insert, update and delete each compile, bind, run and close a fresh statement; load
 * reads the first row matching the primary-key clause.
 */
public abstract class ModelAdapter<T> {
    private final DatabaseDefinition database;

    public ModelAdapter(DatabaseDefinition database) {
        this.database = database;
    }

    public abstract Class<T> getModelClass();

    public abstract String getTableName();

    public abstract T newInstance();

    public abstract Property getProperty(String columnName);

    public abstract void bindToInsertValues(ContentValues values, T model);

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public abstract void bindToUpdateStatement(DatabaseStatement statement, T model);

    public abstract void bindToDeleteStatement(DatabaseStatement statement, T model);

    public abstract void loadFromCursor(FlowCursor cursor, T model);

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract OperatorGroup getPrimaryConditionClause(T model);

    public abstract IProperty[] getAllColumnProperties();

    public abstract String getCompiledStatementQuery();

    public abstract String getCreationQuery();

    public abstract String getDeleteStatementQuery();

    public abstract String getUpdateStatementQuery();

    private DatabaseWrapper db() {
        return database.getWritableDatabase();
    }

    private long run(String query, T model, int kind) {
        // Unlike DBFlow, which keeps its compiled statements, each call compiles a new one.
        DatabaseStatement statement = db().compileStatement(query);
        try {
            if (kind == 0) {
                bindToInsertStatement(statement, model, 0);
                return statement.executeInsert();
            }
            if (kind == 1) bindToUpdateStatement(statement, model);
            else bindToDeleteStatement(statement, model);
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    public boolean exists(T model) {
        return exists(model, db());
    }

    /** Updates the row with the model's key, or inserts it when there is none. */
    public boolean save(T model) {
        return exists(model) ? update(model) : insert(model) != -1;
    }

    public long insert(T model) {
        return run(getCompiledStatementQuery(), model, 0);
    }

    public boolean update(T model) {
        return run(getUpdateStatementQuery(), model, 1) > 0;
    }

    public boolean delete(T model) {
        return run(getDeleteStatementQuery(), model, 2) > 0;
    }

    /** Fills the model from the row with its key; false when there is none. */
    public boolean load(T model) {
        OperatorGroup key = getPrimaryConditionClause(model);
        try (FlowCursor cursor = db().rawQuery("SELECT * FROM " + getTableName() + " WHERE "
                + key.getQuery(), key.getArgs())) {
            if (!cursor.moveToFirst()) return false;
            loadFromCursor(cursor, model);
            return true;
        }
    }
}
