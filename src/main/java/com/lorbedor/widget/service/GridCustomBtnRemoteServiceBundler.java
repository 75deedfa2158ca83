/*
 * Makes the explicit Intent that starts GridCustomBtnRemoteService: build() hands out a fresh
 * Builder, and its intent method puts no extras on it.
 */
package com.lorbedor.widget.service;

import android.content.Context;
import android.content.Intent;

/** service bundler for {@link GridCustomBtnRemoteService} */
public class GridCustomBtnRemoteServiceBundler {
  public static Builder build() {
    return new Builder();
  }

  public static class Builder {
    private Builder() {}

    public Intent intent(Context context) {
      return new Intent(context, GridCustomBtnRemoteService.class);
    }
  }
}
