/*
 * Binds six views of an EditPersonStatusDetailFragment's layout into its fields and clears them
 * again. bind() looks up each id through the Finder, casts the view to the field's type and
 * assigns it, then returns an unbinder that holds the target. unbind() nulls the same six fields
 * and drops the target, so the unbinder works once only.
 */
package com.lorbedor.presentation.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorbedor.R;

public class EditPersonStatusDetailFragment$$ViewBinder<T extends com.lorbedor.presentation.ui.mine.fragment.EditPersonStatusDetailFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView takes a description naming the field, which appears in the error it raises
    // if the id is missing from the source.
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.rv_duration, "field 'mRecyclerView'"), R.id.rv_duration, "field 'mRecyclerView'");
    target.mViewStatus = finder.castView(finder.findRequiredView(source, R.id.view_status, "field 'mViewStatus'"), R.id.view_status, "field 'mViewStatus'");
    target.mEtStatusName = finder.castView(finder.findRequiredView(source, R.id.et_status_name, "field 'mEtStatusName'"), R.id.et_status_name, "field 'mEtStatusName'");
    target.mLlCustomTime = finder.castView(finder.findRequiredView(source, R.id.ll_custom_time, "field 'mLlCustomTime'"), R.id.ll_custom_time, "field 'mLlCustomTime'");
    target.mEtStartTime = finder.castView(finder.findRequiredView(source, R.id.et_start_time, "field 'mEtStartTime'"), R.id.et_start_time, "field 'mEtStartTime'");
    target.mEtEndTime = finder.castView(finder.findRequiredView(source, R.id.et_end_time, "field 'mEtEndTime'"), R.id.et_end_time, "field 'mEtEndTime'");
    return unbinder;
  }

  /**
   * Protected so a subclass can supply an unbinder that clears more fields. It is made before any
   * lookup, but returned only after all six fields are assigned.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.lorbedor.presentation.ui.mine.fragment.EditPersonStatusDetailFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after clearing, so a repeated unbind fails with this exception
      // instead of touching a released fragment.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mRecyclerView = null;
      target.mViewStatus = null;
      target.mEtStatusName = null;
      target.mLlCustomTime = null;
      target.mEtStartTime = null;
      target.mEtEndTime = null;
    }
  }
}
