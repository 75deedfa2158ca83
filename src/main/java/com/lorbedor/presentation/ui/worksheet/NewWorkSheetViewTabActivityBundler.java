package com.lorbedor.presentation.ui.worksheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorbedor.data.model.net.app.AppWorkSheet;

/** activity bundler for {@link NewWorkSheetViewTabActivity} */
public class NewWorkSheetViewTabActivityBundler {
  public static Builder build() {
    return new Builder();
  }

  public static Parser parse(Intent intent) {
    return new Parser(intent == null ? null : intent.getExtras());
  }

  public static class Builder {
    private final Bundle bundle = new Bundle();

    private Builder() {}

    public Builder mAppId(String arg) {
      bundle.putString(Keys.M_APP_ID, arg);
      return this;
    }

    public Builder mAppWorkSheet(AppWorkSheet arg) {
      bundle.putParcelable(Keys.M_APP_WORK_SHEET, arg);
      return this;
    }

    public Builder mCurrentViewId(String arg) {
      bundle.putString(Keys.M_CURRENT_VIEW_ID, arg);
      return this;
    }

    public Intent intent(Context context) {
      return new Intent(context, NewWorkSheetViewTabActivity.class).putExtras(bundle);
    }

    public void start(Context context) {
      context.startActivity(intent(context));
    }
  }

  public static class Parser {
    private final Bundle bundle;

    private Parser(Bundle bundle) {
      this.bundle = bundle;
    }

    /** Fields whose key is absent keep their values. */
    public void into(NewWorkSheetViewTabActivity target) {
      if (bundle == null) return;
      bundle.setClassLoader(NewWorkSheetViewTabActivity.class.getClassLoader());
      if (bundle.containsKey(Keys.M_APP_ID)) target.mAppId = bundle.getString(Keys.M_APP_ID);
      if (bundle.containsKey(Keys.M_APP_WORK_SHEET)) target.mAppWorkSheet = bundle.getParcelable(Keys.M_APP_WORK_SHEET);
      if (bundle.containsKey(Keys.M_CURRENT_VIEW_ID)) target.mCurrentViewId = bundle.getString(Keys.M_CURRENT_VIEW_ID);
    }
  }

  public interface Keys {
    String M_APP_ID = "m_app_id";
    String M_APP_WORK_SHEET = "m_app_work_sheet";
    String M_CURRENT_VIEW_ID = "m_current_view_id";
  }
}
