/*
 * Gives background work services access to the application graph and its UtilHolder through the
 * app instance, so subclasses need no graph of their own for these.
 */
package com.lorbedor.presentation.service.common;

import androidx.core.app.JobIntentService;

import com.lorbedor.app.common.LorbedorApp;
import com.lorbedor.presentation.common.di.componet.ApplicationComponent;
import com.lorbedor.presentation.util.common.UtilHolder;

/** Base of the app's background work services. */
public abstract class BaseJobIntentService extends JobIntentService {
    /**
     * Reads the graph from the app singleton at each call, so the app must have built its
     * component before a service runs.
     */
    public ApplicationComponent getApplicationComponent() {
        return LorbedorApp.getInstance().getApplicationComponent();
    }

    public UtilHolder util() {
        return getApplicationComponent().utilHolder();
    }
}
