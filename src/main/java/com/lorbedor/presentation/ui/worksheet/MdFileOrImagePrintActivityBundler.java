package com.lorbedor.presentation.ui.worksheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetPrintModel;

/**
 * Builds intents for the label print screen and reads its extras back.
 */
public class MdFileOrImagePrintActivityBundler {

  public static class Builder {

    private WorkSheetPrintModel mWorkSheetPrintModel;

    private Builder() {
    }

    /**
     * Construct a Bundle by the current params
     */
    public Bundle bundle() {
      Bundle bundle = new Bundle();
      if (mWorkSheetPrintModel != null) {
        bundle.putParcelable(Keys.M_WORK_SHEET_PRINT_MODEL, mWorkSheetPrintModel);
      }
      return bundle;
    }

    /**
     * Construct a intent by the current params
     */
    public Intent intent(Context context) {
      Intent intent = new Intent(context, MdFileOrImagePrintActivity.class);
      intent.putExtras(bundle());
      return intent;
    }

    /**
     * Call startActivity(intent)
     */
    public void start(Context context) {
      context.startActivity(intent(context));
    }

    /**
     * Set arg : {@code mWorkSheetPrintModel}
     */
    public Builder mWorkSheetPrintModel(WorkSheetPrintModel mWorkSheetPrintModel) {
      this.mWorkSheetPrintModel = mWorkSheetPrintModel;
      return this;
    }
  }

  public static class Parser {

    private final Bundle bundle;

    private Parser(Bundle arg) {
      this.bundle = arg;
    }

    /**
     * {@code MdFileOrImagePrintActivity.mWorkSheetPrintModel} is only updated when the arg exists.
     */
    public void into(MdFileOrImagePrintActivity injectionTarget) {
      if (bundle != null && bundle.containsKey(Keys.M_WORK_SHEET_PRINT_MODEL)) {
        injectionTarget.mWorkSheetPrintModel = bundle.getParcelable(Keys.M_WORK_SHEET_PRINT_MODEL);
      }
    }
  }

  public interface Keys {

    String M_WORK_SHEET_PRINT_MODEL = "m_work_sheet_print_model";
  }

  public static Builder build() {
    return new Builder();
  }

  public static Parser parse(Intent intent) {
    return new Parser(intent == null ? null : intent.getExtras());
  }
}
