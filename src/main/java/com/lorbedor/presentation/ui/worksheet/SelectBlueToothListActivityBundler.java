package com.lorbedor.presentation.ui.worksheet;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the intent for the Bluetooth device list, which takes no arguments.
 */
public class SelectBlueToothListActivityBundler {

  public static class Builder {

    private Builder() {
    }

    /**
     * Construct a intent by the current params
     */
    public Intent intent(Context context) {
      return new Intent(context, SelectBlueToothListActivity.class);
    }

    /**
     * Call startActivity(intent)
     */
    public void start(Context context) {
      context.startActivity(intent(context));
    }
  }

  public static Builder build() {
    return new Builder();
  }
}
