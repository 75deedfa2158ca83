/*
 * Launch helper for CustomNavActivity: build() returns a Builder whose intent() targets the
 * activity with no extras and whose start() launches it from the given context.
 */
package com.lorbedor.presentation.ui.app;

import android.content.Context;
import android.content.Intent;

/** activity bundler for {@link CustomNavActivity} */
public class CustomNavActivityBundler {
    public static Builder build() {
        return new Builder();
    }

    public static class Builder {
        private Builder() {}

        public Intent intent(Context packageContext) {
            return new Intent(packageContext, CustomNavActivity.class);
        }

        public void start(Context packageContext) {
            packageContext.startActivity(intent(packageContext));
        }
    }
}
