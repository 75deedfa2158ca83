/*
 * Packs the quick-search filter fragment's arguments into a Bundle and reads them back onto the
 * fragment's fields. build() starts a Builder, and each of its setters puts one value under a key
 * from Keys. create() makes the fragment and gives it a copy of that Bundle as its arguments.
 * parse(bundle).into(fragment) reads the same keys back, so both sides must use the Keys constants
 * for a value to survive the round trip.
 */
package com.lorbedor.presentation.ui.worksheet.fragment.filter;

import android.os.Bundle;

import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetView;

/** fragment bundler for {@link QuickSearchFiledFragment} */
public class QuickSearchFiledFragmentBundler {
  public static Builder build() {
    return new Builder();
  }

  public static Parser parse(Bundle bundle) {
    return new Parser(bundle);
  }

  /** Builder for fragment {@link QuickSearchFiledFragment} */
  public static class Builder {
    /**
     * Values collect here across setter calls; calling a setter again overwrites the earlier value
     * under its key.
     */
    private final Bundle bundle = new Bundle();

    private Builder() {}

    public Builder mWorkSheetView(WorkSheetView arg) {
      bundle.putParcelable(Keys.M_WORK_SHEET_VIEW, arg);
      return this;
    }

    public Builder mAppId(String arg) {
      bundle.putString(Keys.M_APP_ID, arg);
      return this;
    }

    public Builder mProjectId(String arg) {
      bundle.putString(Keys.M_PROJECT_ID, arg);
      return this;
    }

    public Builder mWorkSheetId(String arg) {
      bundle.putString(Keys.M_WORK_SHEET_ID, arg);
      return this;
    }

    public Builder mPermissionType(int arg) {
      bundle.putInt(Keys.M_PERMISSION_TYPE, arg);
      return this;
    }

    public Builder userLocalFilters(boolean arg) {
      bundle.putBoolean(Keys.USER_LOCAL_FILTERS, arg);
      return this;
    }

    public Bundle bundle() {
      // Returns a copy, so later setter calls on this builder do not change a Bundle already
      // handed out or given to a fragment.
      return new Bundle(bundle);
    }

    public QuickSearchFiledFragment create() {
      QuickSearchFiledFragment fragment = new QuickSearchFiledFragment();
      fragment.setArguments(bundle());
      return fragment;
    }
  }

  /** internal parser for fragment {@link QuickSearchFiledFragment} */
  public static class Parser {
    private final Bundle bundle;

    private Parser(Bundle bundle) {
      this.bundle = bundle;
    }

    /** Fields whose key is missing keep their values. */
    public void into(QuickSearchFiledFragment target) {
      // A fragment created without arguments gives a null bundle; then every field keeps its
      // current value.
      if (bundle == null) {
        return;
      }
      // The view is read only when its key is present, because getParcelable has no default and
      // would otherwise set the field to null.
      if (bundle.containsKey(Keys.M_WORK_SHEET_VIEW)) {
        target.mWorkSheetView = bundle.getParcelable(Keys.M_WORK_SHEET_VIEW);
      }
      // Each getter falls back to the field's own value, so a missing key leaves that field
      // unchanged.
      target.mAppId = bundle.getString(Keys.M_APP_ID, target.mAppId);
      target.mProjectId = bundle.getString(Keys.M_PROJECT_ID, target.mProjectId);
      target.mWorkSheetId = bundle.getString(Keys.M_WORK_SHEET_ID, target.mWorkSheetId);
      target.mPermissionType = bundle.getInt(Keys.M_PERMISSION_TYPE, target.mPermissionType);
      target.userLocalFilters = bundle.getBoolean(Keys.USER_LOCAL_FILTERS, target.userLocalFilters);
    }
  }

  /**
   * These key strings are shared by Builder and Parser; renaming one stops arguments saved under
   * the old name, such as those of a restored fragment, from being read.
   */
  public interface Keys {
    String M_WORK_SHEET_VIEW = "m_work_sheet_view";
    String M_APP_ID = "m_app_id";
    String M_PROJECT_ID = "m_project_id";
    String M_WORK_SHEET_ID = "m_work_sheet_id";
    String M_PERMISSION_TYPE = "m_permission_type";
    String USER_LOCAL_FILTERS = "user_local_filters";
  }
}
