/*
 * Packs an optional WorkSheetLocation into a fragment argument Bundle under one key and reads it
 * back. Builder.create makes a CustomAddressFragment whose arguments come from bundle(), and
 * Parser.into copies the stored location into the fragment's mCurrentLocation field. No state is
 * saved or restored: saveState only makes sure a Bundle exists, and restoreState does nothing.
 */
package com.lorbedor.presentation.ui.addressbook.fragment;

import android.os.Bundle;

import com.lorbedor.presentation.ui.map.WorkSheetLocation;

/** fragment bundler for {@link CustomAddressFragment} */
public class CustomAddressFragmentBundler {
  public static final String TAG = "CustomAddressFragmentBundler";

  public static Builder build() {
    return new Builder();
  }

  public static Parser parse(Bundle bundle) {
    return new Parser(bundle);
  }

  public static void restoreState(CustomAddressFragment target, Bundle state) {}

  public static Bundle saveState(CustomAddressFragment target, Bundle state) {
    // A null state becomes a new empty Bundle, so the caller always gets a non-null result.
    if (state == null) {
      state = new Bundle();
    }
    return state;
  }

  /** Builder for fragment {@link CustomAddressFragment} */
  public static class Builder {

    private WorkSheetLocation mCurrentLocation;

    /** use {@link CustomAddressFragmentBundler#build()} method to get a Builder instance */
    private Builder() {}

    public Bundle bundle() {
      Bundle bundle = new Bundle();
      // A null location leaves the key out entirely, so hasMCurrentLocation later reports false
      // rather than finding a stored null.
      if (this.mCurrentLocation != null) {
        bundle.putParcelable(Keys.M_CURRENT_LOCATION, this.mCurrentLocation);
      }
      return bundle;
    }

    public CustomAddressFragment create() {
      CustomAddressFragment fragment = new CustomAddressFragment();
      fragment.setArguments(this.bundle());
      return fragment;
    }

    public CustomAddressFragmentBundler.Builder mCurrentLocation(WorkSheetLocation arg) {
      this.mCurrentLocation = arg;
      return this;
    }
  }
  /** internal parser for fragment {@link CustomAddressFragment} */
  public static class Parser {
    private Bundle bundle;

    private Parser(Bundle bundle) {
      this.bundle = bundle;
    }

    public void into(CustomAddressFragment target) {
      // Without the key the target field is left untouched, so the fragment falls back to its own
      // empty default.
      if (!isNull() && hasMCurrentLocation()) {
        target.mCurrentLocation = mCurrentLocation();
      }
    }

    public boolean hasMCurrentLocation() {
      return !isNull() && this.bundle.containsKey(Keys.M_CURRENT_LOCATION);
    }

    public WorkSheetLocation mCurrentLocation() {
      // A null bundle yields null instead of throwing.
      if (isNull()) {
        return null;
      }
      return this.bundle.getParcelable(Keys.M_CURRENT_LOCATION);
    }

    public boolean isNull() {
      return bundle == null;
    }
  }
  /** bundler interface for fragment {@link CustomAddressFragment} */
  public interface Keys {
    /**
     * Builder writes this key and Parser reads it, so both must use the same value.
     */
    String M_CURRENT_LOCATION = "m_current_location";
  }
}
