/*
 * Launch helper for NewHomeActivity: build() returns a Builder whose intent() targets it without
 * extras and whose start() launches it.
 */
package com.lorbedor.presentation.ui.home;

import android.content.Context;
import android.content.Intent;

/** activity bundler for {@link NewHomeActivity} */
public class NewHomeActivityBundler {
    public static Builder build() {
        return new Builder();
    }

    public static class Builder {
        private Builder() {}

        public Intent intent(Context packageContext) {
            return new Intent(packageContext, NewHomeActivity.class);
        }

        public void start(Context packageContext) {
            packageContext.startActivity(intent(packageContext));
        }
    }
}
