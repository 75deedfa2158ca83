/*
 * Builds the intent that opens WorkSheetRecordDetailFragmentActivity, with the record screen's
 * arguments as extras. Each setter puts one value into the builder's Bundle and returns the
 * builder, so a caller sets only what it needs and ends with intent() or start(). There is no
 * parser or Keys interface here: the key strings are written inline, and whatever reads them has
 * to use the same strings.
 */
package com.lorbedor.presentation.ui.worksheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorbedor.data.model.net.worksheet.WorkSheetTemplate;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetView;

/** activity bundler for {@link WorkSheetRecordDetailFragmentActivity} */
public class WorkSheetRecordDetailFragmentActivityBundler {
  public static Builder build() {
    return new Builder();
  }

  public static class Builder {
    private final Bundle bundle = new Bundle();

    private Builder() {}

    public Builder mWorkSheetId(String arg) {
      bundle.putString("m_work_sheet_id", arg);
      return this;
    }

    public Builder mOpenType(int arg) {
      bundle.putInt("m_open_type", arg);
      return this;
    }

    public Builder mRowType(int arg) {
      bundle.putInt("m_row_type", arg);
      return this;
    }

    public Builder mWorksheetTemplateEntity(WorkSheetTemplate arg) {
      bundle.putParcelable("m_worksheet_template_entity", arg);
      return this;
    }

    public Builder mSourceId(String arg) {
      bundle.putString("m_source_id", arg);
      return this;
    }

    public Builder isFromHistoryList(boolean arg) {
      bundle.putBoolean("is_from_history_list", arg);
      return this;
    }

    public Builder mClass(Class<?> arg) {
      // The class goes in as a Serializable, so the reader gets the Class object back by casting.
      bundle.putSerializable("m_class", arg);
      return this;
    }

    public Builder mProjectId(String arg) {
      bundle.putString("m_project_id", arg);
      return this;
    }

    public Builder mAppId(String arg) {
      bundle.putString("m_app_id", arg);
      return this;
    }

    public Builder mWorkSheetView(WorkSheetView arg) {
      bundle.putParcelable("m_work_sheet_view", arg);
      return this;
    }

    public Builder mNeedHandleCreateSetting(boolean arg) {
      bundle.putBoolean("m_need_handle_create_setting", arg);
      return this;
    }

    public Intent intent(Context context) {
      // intent() can be called on its own when the caller must add flags or start the screen some
      // other way than start().
      return new Intent(context, WorkSheetRecordDetailFragmentActivity.class).putExtras(bundle);
    }

    public void start(Context context) {
      context.startActivity(intent(context));
    }
  }
}
