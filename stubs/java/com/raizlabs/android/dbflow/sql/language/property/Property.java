// Stand-in for DBFlow (com.raizlabs.android.dbflow, not served by a registry): a typed column of a model's table.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;

public class Property<T> implements IProperty<Property<T>> {
    private final String columnName;

    public Property(Class<?> table, String columnName) {
        this.columnName = columnName;
    }

    /** "column = value", the value passed as a parameter. */
    public SQLOperator eq(T value) {
        return new SQLOperator(QueryBuilder.quoteIfNeeded(columnName) + "=?", value);
    }
}
