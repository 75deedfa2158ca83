/*
 * Builds the intent that opens CustomPageActivity with an AppWorkSheet as a parcelable extra. The
 * builder's bundle is copied into the intent's extras, and start launches it.
 */
package com.lorbedor.presentation.ui.worksheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorbedor.data.model.net.app.AppWorkSheet;

/** activity bundler for {@link CustomPageActivity} */
public class CustomPageActivityBundler {
  public static Builder build() {
    return new Builder();
  }

  public static class Builder {
    private final Bundle bundle = new Bundle();

    private Builder() {}

    public Builder mAppWorkSheet(AppWorkSheet arg) {
      // If this is never called, the key is absent from the extras.
      bundle.putParcelable("m_app_work_sheet", arg);
      return this;
    }

    public Intent intent(Context context) {
      return new Intent(context, CustomPageActivity.class).putExtras(bundle);
    }

    public void start(Context context) {
      context.startActivity(intent(context));
    }
  }
}
