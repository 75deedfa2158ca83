/*
 * Binds QuickSearchContainerFragment's container view: bind looks up R.id.fl_container in the
 * given source, failing if the layout lacks it, and stores it in mFlContainer; the returned
 * Unbinder clears that field again.
 */
package com.lorbedor.presentation.ui.worksheet.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorbedor.R;

public class QuickSearchContainerFragment$$ViewBinder<T extends QuickSearchContainerFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    target.mFlContainer = finder.castView(finder.findRequiredView(source, R.id.fl_container, "field 'mFlContainer'"), R.id.fl_container, "field 'mFlContainer'");
    return new Unbinder() {
      @Override
      public void unbind() {
        target.mFlContainer = null;
      }
    };
  }
}
