/*
 * ButterKnife binder for CustomAddressFragment. bind looks up seven views in the inflated layout
 * by id and stores them in the fragment's fields, and the returned InnerUnbinder clears the same
 * fields. BaseFragmentV2 binds in onCreateView and unbinds in onDestroyView, so the fields are set
 * only while the view exists.
 */
package com.lorbedor.presentation.ui.addressbook.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorbedor.R;

public class CustomAddressFragment$$ViewBinder<T extends com.lorbedor.presentation.ui.addressbook.fragment.CustomAddressFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = new InnerUnbinder<T>(target);
    // findRequiredView fails with a message naming the field when the layout lacks the id, and
    // castView fails when the view is not of the field's type.
    target.mEtTitle = finder.castView(finder.findRequiredView(source, R.id.et_title, "field 'mEtTitle'"), R.id.et_title, "field 'mEtTitle'");
    target.mTvCurrentLatLng = finder.castView(finder.findRequiredView(source, R.id.tv_current_lat_lng, "field 'mTvCurrentLatLng'"), R.id.tv_current_lat_lng, "field 'mTvCurrentLatLng'");
    target.mTvAddCurrentLocation = finder.castView(finder.findRequiredView(source, R.id.tv_add_current_location, "field 'mTvAddCurrentLocation'"), R.id.tv_add_current_location, "field 'mTvAddCurrentLocation'");
    // A plain View field, so no cast is needed.
    target.mDividerTitle = finder.findRequiredView(source, R.id.divider_title, "field 'mDividerTitle'");
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mEtAddress = finder.castView(finder.findRequiredView(source, R.id.et_address, "field 'mEtAddress'"), R.id.et_address, "field 'mEtAddress'");
    target.mTvAddress = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'"), R.id.tv_address, "field 'mTvAddress'");
    return unbinder;
  }

  protected static class InnerUnbinder<T extends com.lorbedor.presentation.ui.addressbook.fragment.CustomAddressFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    public final void unbind() {
      // target is cleared at the end, so a second unbind throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mEtTitle = null;
      target.mTvCurrentLatLng = null;
      target.mTvAddCurrentLocation = null;
      target.mDividerTitle = null;
      target.mTvTitle = null;
      target.mEtAddress = null;
      target.mTvAddress = null;
      target = null;
    }
  }
}
