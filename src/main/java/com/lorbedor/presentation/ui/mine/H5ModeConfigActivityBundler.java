/*
 * Opens H5ModeConfigActivity through an explicit Intent. build() returns a Builder, intent()
 * targets that class from the given context, and start() launches exactly that intent.
 */
package com.lorbedor.presentation.ui.mine;

import android.content.Context;
import android.content.Intent;

/** activity bundler for {@link H5ModeConfigActivity} */
public class H5ModeConfigActivityBundler {
    public static Builder build() {
        return new Builder();
    }

    public static class Builder {
        private Builder() {}

        public Intent intent(Context packageContext) {
            return new Intent(packageContext, H5ModeConfigActivity.class);
        }

        public void start(Context packageContext) {
            packageContext.startActivity(intent(packageContext));
        }
    }
}
