/*
 * Collects QRCodeScannerActivity's launch arguments in one Bundle as the setters are called, then
 * copies them into the intent's extras. Each setter writes its own fixed key, so calling it twice
 * keeps the last value, and an unset argument is simply absent from the extras.
 */
package com.lorbedor.presentation.ui.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorbedor.data.model.net.worksheet.ComponentButton;

/** activity bundler for {@link QRCodeScannerActivity} */
public class QRCodeScannerActivityBundler {
  public static Builder build() {
    return new Builder();
  }

  public static class Builder {
    private final Bundle bundle = new Bundle();

    private Builder() {}

    public Builder photoDisabled(boolean arg) {
      bundle.putBoolean("photo_disabled", arg);
      return this;
    }

    public Builder mAppId(String arg) {
      bundle.putString("m_app_id", arg);
      return this;
    }

    public Builder mComponentBtnListBean(ComponentButton.ButtonListBean arg) {
      bundle.putParcelable("m_component_btn_list_bean", arg);
      return this;
    }

    public Builder mProjectId(String arg) {
      bundle.putString("m_project_id", arg);
      return this;
    }

    /**
     * Stored as a Serializable, which Class implements.
     */
    public Builder mClass(Class<?> arg) {
      bundle.putSerializable("m_class", arg);
      return this;
    }

    public Intent intent(Context context) {
      return new Intent(context, QRCodeScannerActivity.class).putExtras(bundle);
    }

    public void start(Context context) {
      context.startActivity(intent(context));
    }
  }
}
