/*
 * Moves arguments for `CustomPageH5Fragment` in and out of a `Bundle`. `Builder` collects values
 * and puts only the non-null ones under the `Keys` constants; `create` then hands that bundle to a
 * new fragment as its arguments. `Parser` wraps a bundle, which may be null, and copies only the
 * keys that are present into a fragment's fields. Values that are absent therefore leave the
 * fragment's existing field values in place.
 */
package com.lorbedor.presentation.ui.worksheet.fragment;

import android.os.Bundle;

import com.lorbedor.data.model.net.app.AppWorkSheet;

public class CustomPageH5FragmentBundler {

    public static final String TAG = "CustomPageH5FragmentBundler";

    /**
     * `Builder.bundle` and `Parser` use these same key strings, so editing a key here changes both
     * sides together.
     */
    public interface Keys {
        public static final String M_APP_WORK_SHEET = "m_app_work_sheet";
        public static final String M_APP_ID = "m_app_id";
        public static final String M_GROUP_ID = "m_group_id";
        public static final String M_CREATE_TYPE = "m_create_type";
        public static final String M_URL_TEMPLATE = "m_url_template";
        public static final String OPEN_MODE = "open_mode";
    }

    public static void restoreState(CustomPageH5Fragment target, Bundle bundle) {
        if (bundle == null) {
            return;
        }


    }

    /**
     * Returns the bundle it was given, or a new empty one when given null, so callers always get a
     * non-null bundle back.
     */
    public static Bundle saveState(CustomPageH5Fragment target, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }

        return bundle;
    }

    public static CustomPageH5FragmentBundler.Builder build() {
        return new CustomPageH5FragmentBundler.Builder();
    }

    /**
     * A null bundle is accepted: every `has` check then returns false, and every getter returns
     * null or the supplied default.
     */
    public static CustomPageH5FragmentBundler.Parser parse(Bundle bundle) {
        return new CustomPageH5FragmentBundler.Parser(bundle);
    }

    public static class Parser {

        private Bundle bundle;

        private Parser(Bundle bundle) {
            this.bundle = bundle;
        }

        public boolean hasMAppWorkSheet() {
            return !isNull() && bundle.containsKey(Keys.M_APP_WORK_SHEET);
        }

        public AppWorkSheet mAppWorkSheet() {
            if (isNull()) {
                return null;
            }
            // `getParcelable` returns null when the key is absent, so callers that need to tell
            // absence apart from a stored null should use `hasMAppWorkSheet` first.
            return bundle.getParcelable(Keys.M_APP_WORK_SHEET);
        }

        public boolean hasMAppId() {
            return !isNull() && bundle.containsKey(Keys.M_APP_ID);
        }

        public String mAppId() {
            if (isNull()) {
                return null;
            }
            return bundle.getString(Keys.M_APP_ID);
        }

        public boolean hasMGroupId() {
            return !isNull() && bundle.containsKey(Keys.M_GROUP_ID);
        }

        public String mGroupId() {
            if (isNull()) {
                return null;
            }
            return bundle.getString(Keys.M_GROUP_ID);
        }

        public boolean hasMCreateType() {
            return !isNull() && bundle.containsKey(Keys.M_CREATE_TYPE);
        }

        /**
         * The default covers both a null bundle and a missing key, because `getInt` also falls
         * back to `defaultValue` when the key is absent.
         */
        public int mCreateType(int defaultValue) {
            if (isNull()) {
                return defaultValue;
            }
            return bundle.getInt(Keys.M_CREATE_TYPE, defaultValue);
        }

        public boolean hasMUrlTemplate() {
            return !isNull() && bundle.containsKey(Keys.M_URL_TEMPLATE);
        }

        public String mUrlTemplate() {
            if (isNull()) {
                return null;
            }
            return bundle.getString(Keys.M_URL_TEMPLATE);
        }

        public boolean hasOpenMode() {
            return !isNull() && bundle.containsKey(Keys.OPEN_MODE);
        }

        public String openMode() {
            if (isNull()) {
                return null;
            }
            return bundle.getString(Keys.OPEN_MODE);
        }

        /**
         * Copies only the keys the bundle contains. For example, a bundle holding just `m_app_id`
         * sets `target.mAppId` and leaves the other five fields as they were. For the create type,
         * the target's current value is passed as the default, so a key that is present but not
         * readable as an int keeps the existing value.
         */
        public void into(CustomPageH5Fragment target) {
            if (hasMAppWorkSheet()) {
                target.mAppWorkSheet = mAppWorkSheet();
            }

            if (hasMAppId()) {
                target.mAppId = mAppId();
            }

            if (hasMGroupId()) {
                target.mGroupId = mGroupId();
            }

            if (hasMCreateType()) {
                target.mCreateType = mCreateType(target.mCreateType);
            }

            if (hasMUrlTemplate()) {
                target.mUrlTemplate = mUrlTemplate();
            }

            if (hasOpenMode()) {
                target.openMode = openMode();
            }

        }

        /**
         * Every getter and `has` check consults this first, so none of them dereference a null
         * bundle.
         */
        public boolean isNull() {
            return bundle == null;
        }
    }

    public static class Builder {

        private AppWorkSheet mAppWorkSheet;

        private String mAppId;

        private String mGroupId;

        /**
         * An `Integer` rather than an `int`, so an unset create type (null) can be told apart from
         * an explicit 0. Only a set value is put into the bundle.
         */
        private Integer mCreateType;

        private String mUrlTemplate;

        private String openMode;

        private Builder() {
        }

        public CustomPageH5FragmentBundler.Builder mAppWorkSheet(AppWorkSheet mAppWorkSheet) {
            this.mAppWorkSheet = mAppWorkSheet;
            return this;
        }

        public CustomPageH5FragmentBundler.Builder mAppId(String mAppId) {
            this.mAppId = mAppId;
            return this;
        }

        public CustomPageH5FragmentBundler.Builder mGroupId(String mGroupId) {
            this.mGroupId = mGroupId;
            return this;
        }

        public CustomPageH5FragmentBundler.Builder mCreateType(int mCreateType) {
            this.mCreateType = mCreateType;
            return this;
        }

        public CustomPageH5FragmentBundler.Builder mUrlTemplate(String mUrlTemplate) {
            this.mUrlTemplate = mUrlTemplate;
            return this;
        }

        public CustomPageH5FragmentBundler.Builder openMode(String openMode) {
            this.openMode = openMode;
            return this;
        }

        /**
         * Builds a fresh fragment and gives it the arguments from `bundle()`, which the fragment
         * can later read back with `Parser.into`.
         */
        public CustomPageH5Fragment create() {
            CustomPageH5Fragment fragment = new CustomPageH5Fragment();
            fragment.setArguments(bundle());
            return fragment;
        }

        /**
         * Each call builds a new `Bundle` and skips null values. For example,
         * `mAppId("a").mCreateType(0)` yields exactly the two keys `m_app_id` and `m_create_type`,
         * so the `Parser` reports the other four as absent.
         */
        public Bundle bundle() {
            Bundle bundle_ = new Bundle();

            if (mAppWorkSheet != null) {
                bundle_.putParcelable(Keys.M_APP_WORK_SHEET, mAppWorkSheet);
            }

            if (mAppId != null) {
                bundle_.putString(Keys.M_APP_ID, mAppId);
            }

            if (mGroupId != null) {
                bundle_.putString(Keys.M_GROUP_ID, mGroupId);
            }

            if (mCreateType != null) {
                bundle_.putInt(Keys.M_CREATE_TYPE, mCreateType);
            }

            if (mUrlTemplate != null) {
                bundle_.putString(Keys.M_URL_TEMPLATE, mUrlTemplate);
            }

            if (openMode != null) {
                bundle_.putString(Keys.OPEN_MODE, openMode);
            }

            return bundle_;
        }
    }


}
