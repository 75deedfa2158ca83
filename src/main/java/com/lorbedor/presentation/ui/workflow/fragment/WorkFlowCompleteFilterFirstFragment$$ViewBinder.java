/*
 * Connects a WorkFlowCompleteFilterFirstFragment to its inflated layout. The bind method finds
 * each required view by resource id, casts it to the field's type and stores it on the fragment.
 * Eleven radio buttons also get click listeners: seven call the fragment's onClick and four call
 * its onClickStatus. Each view that gets a listener is also kept in an InnerUnbinder.
 * InnerUnbinder.unbind later uses those saved references to remove the listeners and sets every
 * bound field back to null. bind must run before any of the fragment's view fields are read, and
 * unbind may run only once for each bind.
 */
package com.lorbedor.presentation.ui.workflow.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorbedor.R;

/**
 * The type parameter lets this binder serve subclasses of the fragment, because all field writes
 * go through the bounded T.
 */
public class WorkFlowCompleteFilterFirstFragment$$ViewBinder<T extends WorkFlowCompleteFilterFirstFragment> implements ViewBinder<T> {
  /**
   * Every view here is required, so a layout that lacks any of these ids makes bind fail instead
   * of leaving a field null. The quoted strings name the field, and any click method, in that
   * failure message.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups so that each view given a listener can be saved
    // in it as soon as it is wired.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each field uses the same two steps: find the view by id, then cast it to the declared field
    // type. A layout element of the wrong widget class therefore fails at the cast step, with the
    // same field name in the error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'mTvReset'");
    target.mTvReset = finder.castView(view, R.id.tv_reset, "field 'mTvReset'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm'");
    target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
    target.mLlBottom = finder.castView(view, R.id.ll_bottom, "field 'mLlBottom'");
    // The description names the onClick method as well, because this view is both stored and wired
    // for clicks.
    view = finder.findRequiredView(source, R.id.rb_handle_result_all, "field 'mRbHandleResultAll' and method 'onClick'");
    target.mRbHandleResultAll = finder.castView(view, R.id.rb_handle_result_all, "field 'mRbHandleResultAll'");
    // The unbinder keeps its own reference to this view. Unbinding can then clear the listener
    // without depending on the fragment's field, which is nulled in the same pass.
    unbinder.handleResultAllView = view;
    // The debouncing listener filters rapid repeat clicks and passes the clicked view on, so the
    // fragment can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_handle_result_input, "field 'mRbHandleResultInput' and method 'onClick'");
    target.mRbHandleResultInput = finder.castView(view, R.id.rb_handle_result_input, "field 'mRbHandleResultInput'");
    unbinder.handleResultInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_handle_result_approval, "field 'mRbHandleResultApproval' and method 'onClick'");
    target.mRbHandleResultApproval = finder.castView(view, R.id.rb_handle_result_approval, "field 'mRbHandleResultApproval'");
    unbinder.handleResultApprovalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_handle_result_refuse, "field 'mRbHandleResultRefuse' and method 'onClick'");
    target.mRbHandleResultRefuse = finder.castView(view, R.id.rb_handle_result_refuse, "field 'mRbHandleResultRefuse'");
    unbinder.handleResultRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_handle_result, "field 'mLlHandleResult'");
    target.mLlHandleResult = finder.castView(view, R.id.ll_handle_result, "field 'mLlHandleResult'");
    // The four status buttons go to onClickStatus instead of onClick, so status codes and
    // handle-result codes are written to separate filter fields.
    view = finder.findRequiredView(source, R.id.rb_status_all, "field 'mRbStatusAll' and method 'onClickStatus'");
    target.mRbStatusAll = finder.castView(view, R.id.rb_status_all, "field 'mRbStatusAll'");
    unbinder.statusAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickStatus(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_status_passed, "field 'mRbStatusPassed' and method 'onClickStatus'");
    target.mRbStatusPassed = finder.castView(view, R.id.rb_status_passed, "field 'mRbStatusPassed'");
    unbinder.statusPassedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickStatus(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_status_refused, "field 'mRbStatusRefused' and method 'onClickStatus'");
    target.mRbStatusRefused = finder.castView(view, R.id.rb_status_refused, "field 'mRbStatusRefused'");
    unbinder.statusRefusedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickStatus(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_status_stoped, "field 'mRbStatusStoped' and method 'onClickStatus'");
    target.mRbStatusStoped = finder.castView(view, R.id.rb_status_stoped, "field 'mRbStatusStoped'");
    unbinder.statusStopedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickStatus(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_status, "field 'mLlStatus'");
    target.mLlStatus = finder.castView(view, R.id.ll_status, "field 'mLlStatus'");
    view = finder.findRequiredView(source, R.id.tv_apk_name, "field 'mTvApkName'");
    target.mTvApkName = finder.castView(view, R.id.tv_apk_name, "field 'mTvApkName'");
    view = finder.findRequiredView(source, R.id.rl_select_apk, "field 'mRlSelectApk'");
    target.mRlSelectApk = finder.castView(view, R.id.rl_select_apk, "field 'mRlSelectApk'");
    view = finder.findRequiredView(source, R.id.ll_select_apk, "field 'mLlSelectApk'");
    target.mLlSelectApk = finder.castView(view, R.id.ll_select_apk, "field 'mLlSelectApk'");
    view = finder.findRequiredView(source, R.id.tv_account_name, "field 'mTvAccountName'");
    target.mTvAccountName = finder.castView(view, R.id.tv_account_name, "field 'mTvAccountName'");
    view = finder.findRequiredView(source, R.id.rl_select_create_account, "field 'mRlSelectCreateAccount'");
    target.mRlSelectCreateAccount = finder.castView(view, R.id.rl_select_create_account, "field 'mRlSelectCreateAccount'");
    // The divider field is declared as a plain View, so the found view is assigned directly with
    // no cast.
    view = finder.findRequiredView(source, R.id.v_divider, "field 'mVDivider'");
    target.mVDivider = view;
    view = finder.findRequiredView(source, R.id.ll_select_create_account, "field 'mLlSelectCreateAccount'");
    target.mLlSelectCreateAccount = finder.castView(view, R.id.ll_select_create_account, "field 'mLlSelectCreateAccount'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scroll_view, "field 'mScrollView'");
    // Like the divider, the shadow is a plain View and needs no cast.
    view = finder.findRequiredView(source, R.id.tab_shadow, "field 'mTabShadow'");
    target.mTabShadow = view;
    // These three buttons share onClick with the first four, which brings the handle-result group
    // to seven buttons on one handler.
    view = finder.findRequiredView(source, R.id.rb_handle_result_other_input, "field 'mRbHandleResultOtherInput' and method 'onClick'");
    target.mRbHandleResultOtherInput = finder.castView(view, R.id.rb_handle_result_other_input, "field 'mRbHandleResultOtherInput'");
    unbinder.handleResultOtherInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_handle_result_other_approval, "field 'mRbHandleResultOtherApproval' and method 'onClick'");
    target.mRbHandleResultOtherApproval = finder.castView(view, R.id.rb_handle_result_other_approval, "field 'mRbHandleResultOtherApproval'");
    unbinder.handleResultOtherApprovalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_handle_result_other_ad_sign, "field 'mRbHandleResultOtherAdSign' and method 'onClick'");
    target.mRbHandleResultOtherAdSign = finder.castView(view, R.id.rb_handle_result_other_ad_sign, "field 'mRbHandleResultOtherAdSign'");
    unbinder.handleResultOtherAdSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time_duration, "field 'mTvTimeDuration'");
    target.mTvTimeDuration = finder.castView(view, R.id.tv_time_duration, "field 'mTvTimeDuration'");
    view = finder.findRequiredView(source, R.id.rl_select_time_duration, "field 'mRlSelectTimeDuration'");
    target.mRlSelectTimeDuration = finder.castView(view, R.id.rl_select_time_duration, "field 'mRlSelectTimeDuration'");
    view = finder.findRequiredView(source, R.id.ll_time_duration, "field 'mLlTimeDuration'");
    target.mLlTimeDuration = finder.castView(view, R.id.ll_time_duration, "field 'mLlTimeDuration'");
    view = finder.findRequiredView(source, R.id.ll_select_flownode, "field 'mLlSelectFlowNode'");
    target.mLlSelectFlowNode = finder.castView(view, R.id.ll_select_flownode, "field 'mLlSelectFlowNode'");
    view = finder.findRequiredView(source, R.id.tv_flownode_name, "field 'mTvFlownodeName'");
    target.mTvFlownodeName = finder.castView(view, R.id.tv_flownode_name, "field 'mTvFlownodeName'");
    view = finder.findRequiredView(source, R.id.rl_select_flownode, "field 'mRlFlowNode'");
    target.mRlFlowNode = finder.castView(view, R.id.rl_select_flownode, "field 'mRlFlowNode'");
    // The caller keeps this unbinder and calls unbind when the view hierarchy is torn down.
    return unbinder;
  }

  /**
   * This is an overridable hook, so a subclass binder can return its own InnerUnbinder subclass
   * that clears extra state.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound fragment and the eleven views that have listeners, so a later unbind can
   * reverse what bind did.
   */
  protected static class InnerUnbinder<T extends WorkFlowCompleteFilterFirstFragment> implements Unbinder {
    /**
     * This field is set to null after the first unbind and serves as the guard against a second
     * call.
     */
    private T target;

    /**
     * Each of these View fields is written once in bind and read only in unbind(T). Nothing else
     * in the document touches them.
     */
    View handleResultAllView;

    View handleResultInputView;

    View handleResultApprovalView;

    View handleResultRefuseView;

    View statusAllView;

    View statusPassedView;

    View statusRefusedView;

    View statusStopedView;

    View handleResultOtherInputView;

    View handleResultOtherApprovalView;

    View handleResultOtherAdSignView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The method is final so that the once-only guard and the clearing of the target cannot be
     * skipped by a subclass. Subclasses extend unbind(T) instead.
     */
    @Override
    public final void unbind() {
      // A second call finds target null and throws. Callers must pair exactly one unbind with each
      // bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Reverses bind in the same field order. For views with listeners, the listener is removed
     * through the saved reference before the field is nulled. This lets the detached views drop
     * their callbacks into the fragment, and leaves no fragment field holding a view after
     * teardown.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mTvReset = null;
      target.mTvConfirm = null;
      target.mLlBottom = null;
      handleResultAllView.setOnClickListener(null);
      target.mRbHandleResultAll = null;
      handleResultInputView.setOnClickListener(null);
      target.mRbHandleResultInput = null;
      handleResultApprovalView.setOnClickListener(null);
      target.mRbHandleResultApproval = null;
      handleResultRefuseView.setOnClickListener(null);
      target.mRbHandleResultRefuse = null;
      target.mLlHandleResult = null;
      statusAllView.setOnClickListener(null);
      target.mRbStatusAll = null;
      statusPassedView.setOnClickListener(null);
      target.mRbStatusPassed = null;
      statusRefusedView.setOnClickListener(null);
      target.mRbStatusRefused = null;
      statusStopedView.setOnClickListener(null);
      target.mRbStatusStoped = null;
      target.mLlStatus = null;
      target.mTvApkName = null;
      target.mRlSelectApk = null;
      target.mLlSelectApk = null;
      target.mTvAccountName = null;
      target.mRlSelectCreateAccount = null;
      target.mVDivider = null;
      target.mLlSelectCreateAccount = null;
      target.mScrollView = null;
      target.mTabShadow = null;
      handleResultOtherInputView.setOnClickListener(null);
      target.mRbHandleResultOtherInput = null;
      handleResultOtherApprovalView.setOnClickListener(null);
      target.mRbHandleResultOtherApproval = null;
      handleResultOtherAdSignView.setOnClickListener(null);
      target.mRbHandleResultOtherAdSign = null;
      target.mTvTimeDuration = null;
      target.mRlSelectTimeDuration = null;
      target.mLlTimeDuration = null;
      target.mLlSelectFlowNode = null;
      target.mTvFlownodeName = null;
      // After this, every field that bind wrote holds null. Any fragment code that reads these
      // fields must therefore run between bind and unbind.
      target.mRlFlowNode = null;
    }
  }
}
