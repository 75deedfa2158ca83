// Stand-in for DBFlow (com.raizlabs.android.dbflow, not served by a registry): the entry point. init(Context)
// opens the app's database; each model's adapter is its generated "<Model>_Table" class, made on
// first use, which then creates its table.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the one open database and a cache of adapters, each found by reflection as the model's
 * "_Table" class, with its table created on first lookup; init replaces both.
 */
public final class FlowManager {
    public static final String DATABASE_NAME = "lorbedor";
    private static DatabaseDefinition database;
    private static final Map<Class<?>, ModelAdapter<?>> ADAPTERS = new HashMap<>();

    private FlowManager() {
    }

    public static synchronized void init(Context context) {
        if (database != null) database.close();
        ADAPTERS.clear();
        database = new DatabaseDefinition(context.getApplicationContext(), DATABASE_NAME);
    }

    public static synchronized DatabaseDefinition getDatabase() {
        if (database == null) throw new IllegalStateException("FlowManager.init(Context) was not called");
        return database;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        ModelAdapter<T> adapter = (ModelAdapter<T>) ADAPTERS.get(modelClass);
        if (adapter == null) {
            try {
                adapter = (ModelAdapter<T>) Class.forName(modelClass.getName() + "_Table")
                        .getConstructor(DatabaseDefinition.class).newInstance(getDatabase());
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No table for " + modelClass.getName(), e);
            }
            getDatabase().getWritableDatabase().execSQL(adapter.getCreationQuery());
            ADAPTERS.put(modelClass, adapter);
        }
        return adapter;
    }
}
