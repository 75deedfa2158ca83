/*
 * Lets callers open OfflineWorkSheetListActivity and carry its saved state through a Bundle, with
 * the same shape a generated bundler would have but with no keys. Builder collects intent flags,
 * start options and transition animations, then builds an Intent whose extras come from an empty
 * Bundle and launches it. Parser wraps a Bundle, or an Intent's extras, and passes it to
 * restoreState. saveState and restoreState read and write no fields, so the state round trip
 * carries no data.
 */
package com.lorbedor.presentation.ui.worksheet.offline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

@SuppressWarnings("ALL")
public class OfflineWorkSheetListActivityBundler {

    public static final String TAG = "OfflineWorkSheetListActivityBundler";


    /**
     * Reuses the caller's Bundle when one is given and only creates a new one for null, so the
     * result is never null; no keys are written into it.
     */
    public static Bundle saveState(OfflineWorkSheetListActivity activity, Bundle state) {
        Bundle bundle = state;
        if (bundle == null) {
            bundle = new Bundle();
        }





        return bundle;
    }

    /**
     * Null is ignored; a non-null bundle is accepted but nothing is read from it.
     */
    public static void restoreState(OfflineWorkSheetListActivity activity, Bundle savedState) {
        if (savedState == null) {
            return;
        }






    }

    public static Builder build() {
        return new Builder();
    }

    public static Parser parse(Bundle bundle) {
        return new Parser(bundle);
    }

    /**
     * A null Intent yields a Parser over a null Bundle, so isNull is true and into does nothing.
     */
    public static Parser parse(Intent intent) {
        if (intent == null) {
            return new Parser(null);
        }
        return parse(intent.getExtras());
    }

    @SuppressWarnings("ResourceType")
    public static class Builder {

        /**
         * -1 marks the animation as unset; start overrides the transition only when at least one
         * of the two ids differs from -1.
         */
        private int enterAnimRes = -1;

        private int exitAnimRes = -1;

        private int flags;

        private Bundle options;

        private Builder() {}






        /**
         * Always returns a new empty Bundle, because Keys declares no extras to copy.
         */
        public Bundle bundle() {
            return new Bundle();
        }

        public Intent intent(Context packageContext) {
            Intent intent = new Intent(packageContext, OfflineWorkSheetListActivity.class);
            intent.putExtras(bundle());
            // setFlags replaces the Intent's flags, so only what addFlag accumulated applies.
            intent.setFlags(flags);
            return intent;
        }

        /**
         * Uses the startActivity overload that takes options only when options were set.
         */
        public void start(Context packageContext) {
            if (options == null) {
                packageContext.startActivity(intent(packageContext));
            } else {
                packageContext.startActivity(intent(packageContext), options);
            }
            // Applies only when the context is an Activity; if just one id was set, the other is
            // passed through as -1.
            if ((packageContext instanceof Activity) && ((enterAnimRes != -1) || exitAnimRes != -1)) {
                ((Activity) packageContext).overridePendingTransition(enterAnimRes, exitAnimRes);
            }
        }



        public Builder addFlag(int flag) {
            // Flags combine with bitwise OR, so adding 0x1 and then 0x4 gives 0x5, and adding the
            // same flag twice changes nothing.
            flags = flags | flag;
            return this;
        }

        public Builder enterAnimRes(int enterAnimRes) {
            this.enterAnimRes = enterAnimRes;
            return this;
        }

        public Builder exitAnimRes(int exitAnimRes) {
            this.exitAnimRes = exitAnimRes;
            return this;
        }

        public Builder options(Bundle options) {
            this.options = options;
            return this;
        }

    }

    public static class Parser {

        private Bundle bundle;

        private Parser(Bundle bundle) {
            this.bundle = bundle;
        }

        public boolean isNull() {
            return bundle == null;
        }


        /**
         * A Parser built over a null Bundle returns here without touching the activity.
         */
        public void into(OfflineWorkSheetListActivity activity) {
            if (bundle == null) {
                return;
            }

            OfflineWorkSheetListActivityBundler.restoreState(activity, bundle);
        }
    }

    public interface Keys {

    }
}
