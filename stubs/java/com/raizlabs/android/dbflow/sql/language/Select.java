// Stand-in for DBFlow (com.raizlabs.android.dbflow, not served by a registry): a "SELECT COUNT(*) FROM ... WHERE ..."
// query.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public class Select {
    private String table;
    private OperatorGroup where = OperatorGroup.clause();

    public Select from(Class<?> modelClass) {
        table = FlowManager.getModelAdapter(modelClass).getTableName();
        return this;
    }

    public Select where(OperatorGroup group) {
        where = group;
        return this;
    }

    /** True when at least one row matches. */
    public boolean hasData(DatabaseWrapper wrapper) {
        String query = "SELECT COUNT(*) FROM " + table
                + (where.getQuery().isEmpty() ? "" : " WHERE " + where.getQuery());
        try (FlowCursor cursor = wrapper.rawQuery(query, where.getArgs())) {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        }
    }
}
