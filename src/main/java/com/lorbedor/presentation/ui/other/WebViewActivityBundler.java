/*
 * Builds the intent that opens WebViewActivity. Url, opener class and title are fixed when the
 * builder is made, and the hide-option flag is set afterwards. intent writes them as extras under
 * the Keys names, and start just launches that intent.
 */
package com.lorbedor.presentation.ui.other;

import android.content.Context;
import android.content.Intent;

/** activity bundler for {@link WebViewActivity} */
public class WebViewActivityBundler {
    public static Builder build(String mUrl, Class<?> mFromClass, String mTitle) {
        return new Builder(mUrl, mFromClass, mTitle);
    }

    public static class Builder {
        private final String mUrl;
        private final Class<?> mFromClass;
        private final String mTitle;
        /**
         * Stays false unless mHideOption is called; it is written to the intent either way.
         */
        private boolean mHideOption;

        private Builder(String mUrl, Class<?> mFromClass, String mTitle) {
            this.mUrl = mUrl;
            this.mFromClass = mFromClass;
            this.mTitle = mTitle;
        }

        public Builder mHideOption(boolean arg) {
            this.mHideOption = arg;
            return this;
        }

        public Intent intent(Context packageContext) {
            Intent intent = new Intent(packageContext, WebViewActivity.class);
            intent.putExtra(Keys.M_URL, mUrl).putExtra(Keys.M_TITLE, mTitle).putExtra(Keys.M_HIDE_OPTION, mHideOption);
            // A null opener class is left out, so the extra is absent rather than null.
            if (mFromClass != null) {
                intent.putExtra(Keys.M_FROM_CLASS, mFromClass);
            }
            return intent;
        }

        public void start(Context packageContext) {
            packageContext.startActivity(intent(packageContext));
        }
    }

    public interface Keys {
        String M_URL = "m_url";
        String M_FROM_CLASS = "m_from_class";
        String M_TITLE = "m_title";
        String M_HIDE_OPTION = "m_hide_option";
    }
}
