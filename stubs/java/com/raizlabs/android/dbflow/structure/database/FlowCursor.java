// Stand-in for DBFlow (com.raizlabs.android.dbflow, not served by a registry): a cursor that reads columns by name,
// giving the type's default (null, 0) for a missing or NULL column.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

public class FlowCursor extends CursorWrapper {
    public FlowCursor(Cursor cursor) {
        super(cursor);
    }

    private int index(String column) {
        int index = getColumnIndex(column);
        return index != -1 && !isNull(index) ? index : -1;
    }

    public String getStringOrDefault(String column) {
        int index = index(column);
        return index == -1 ? null : getString(index);
    }

    public int getIntOrDefault(String column) {
        int index = index(column);
        return index == -1 ? 0 : getInt(index);
    }

    public long getLongOrDefault(String column) {
        int index = index(column);
        return index == -1 ? 0L : getLong(index);
    }

    public boolean getBoolean(int index) {
        return getInt(index) == 1;
    }
}
