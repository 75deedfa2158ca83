/*
 * Wires the views of the fragment's layout into its fields and click listeners, and undoes that
 * wiring later. bind looks up each view id in source through the Finder, casts it to the field's
 * type and stores it on the target. Views that react to taps also get a debouncing listener that
 * forwards to target.onClick, and the unbinder keeps its own reference to each of those views. The
 * returned unbinder must be called once, which clears the fragment's fields and those listeners; a
 * second call throws.
 */
package com.lorbedor.presentation.ui.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorbedor.R;

/**
 * Binds a MyFragment or a subclass of it. The type bound lets bind write the fragment's
 * package-private view fields directly from this package.
 */
public class MyFragment$$ViewBinder<T extends com.lorbedor.presentation.ui.home.fragment.MyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so that each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Reused holder for views that need both a field and a listener, because the same view object
    // is cast into the field and also stored on the unbinder.
    View view;
    // The description names both the field and the method, so a lookup error points at both
    // bindings that depend on this id.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onClick'");
    target.mIvAvatar = finder.castView(view, R.id.iv_avatar, "field 'mIvAvatar'");
    // Kept on the unbinder because unbind nulls target.mIvAvatar but still needs this view to
    // detach its listener.
    unbinder.ivAvatarView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap fires once. Every listener in this method forwards to the same
    // target.onClick, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the captured final parameter, so this listener keeps the fragment reachable
        // until unbind sets the listener to null.
        target.onClick(p0);
      }
    });
    // Display-only views are bound in one expression and get no unbinder reference, because unbind
    // only has to null their fields.
    target.mTvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
    target.mTvCompany = finder.castView(finder.findRequiredView(source, R.id.tv_company, "field 'mTvCompany'"), R.id.tv_company, "field 'mTvCompany'");
    target.mTvProfession = finder.castView(finder.findRequiredView(source, R.id.tv_profession, "field 'mTvProfession'"), R.id.tv_profession, "field 'mTvProfession'");
    target.mIvCompany = finder.castView(finder.findRequiredView(source, R.id.iv_company, "field 'mIvCompany'"), R.id.iv_company, "field 'mIvCompany'");
    target.mTvCompanyExpireTime = finder.castView(finder.findRequiredView(source, R.id.tv_company_expire_time, "field 'mTvCompanyExpireTime'"), R.id.tv_company_expire_time, "field 'mTvCompanyExpireTime'");
    view = finder.findRequiredView(source, R.id.rl_company, "field 'mRlCompany' and method 'onClick'");
    target.mRlCompany = finder.castView(view, R.id.rl_company, "field 'mRlCompany'");
    unbinder.rlCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_safty_setting, "field 'mLlSaftySetting' and method 'onClick'");
    target.mLlSaftySetting = finder.castView(view, R.id.ll_safty_setting, "field 'mLlSaftySetting'");
    unbinder.llSaftySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_privacy_setting, "field 'mLlPrivacySetting' and method 'onClick'");
    target.mLlPrivacySetting = finder.castView(view, R.id.ll_privacy_setting, "field 'mLlPrivacySetting'");
    unbinder.llPrivacySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_system_setting, "field 'mLlSystemSetting' and method 'onClick'");
    target.mLlSystemSetting = finder.castView(view, R.id.ll_system_setting, "field 'mLlSystemSetting'");
    unbinder.llSystemSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_developer_mode, "field 'mLlDeveloperMode' and method 'onClick'");
    target.mLlDeveloperMode = finder.castView(view, R.id.ll_developer_mode, "field 'mLlDeveloperMode'");
    unbinder.llDeveloperModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_help_center, "field 'mLlHelpCenter' and method 'onClick'");
    target.mLlHelpCenter = finder.castView(view, R.id.ll_help_center, "field 'mLlHelpCenter'");
    unbinder.llHelpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_feedback, "field 'mLlFeedback' and method 'onClick'");
    target.mLlFeedback = finder.castView(view, R.id.ll_feedback, "field 'mLlFeedback'");
    unbinder.llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_recommend, "field 'mLlRecommend' and method 'onClick'");
    target.mLlRecommend = finder.castView(view, R.id.ll_recommend, "field 'mLlRecommend'");
    unbinder.llRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_join_us, "field 'mLlJoinUs' and method 'onClick'");
    target.mLlJoinUs = finder.castView(view, R.id.ll_join_us, "field 'mLlJoinUs'");
    unbinder.llJoinUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_third_extend, "field 'mLlThirdExtend' and method 'onClick'");
    target.mLlThirdExtend = finder.castView(view, R.id.ll_third_extend, "field 'mLlThirdExtend'");
    unbinder.llThirdExtendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_logout, "field 'mBtnLogout' and method 'onClick'");
    target.mBtnLogout = finder.castView(view, R.id.btn_logout, "field 'mBtnLogout'");
    unbinder.btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvSafty = finder.castView(finder.findRequiredView(source, R.id.iv_safty, "field 'mIvSafty'"), R.id.iv_safty, "field 'mIvSafty'");
    view = finder.findRequiredView(source, R.id.rl_my_info, "field 'mRlMyInfo' and method 'onClick'");
    target.mRlMyInfo = finder.castView(view, R.id.rl_my_info, "field 'mRlMyInfo'");
    unbinder.rlMyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlContainer2 = finder.castView(finder.findRequiredView(source, R.id.ll_container_2, "field 'mLlContainer2'"), R.id.ll_container_2, "field 'mLlContainer2'");
    target.mLlContainer3 = finder.castView(finder.findRequiredView(source, R.id.ll_container_3, "field 'mLlContainer3'"), R.id.ll_container_3, "field 'mLlContainer3'");
    // The divider fields are declared as plain View, so the found view is assigned without a
    // castView step.
    target.mDivider1 = finder.findRequiredView(source, R.id.divider_1, "field 'mDivider1'");
    target.mDivider2 = finder.findRequiredView(source, R.id.divider_2, "field 'mDivider2'");
    target.mDivider3 = finder.findRequiredView(source, R.id.divider_3, "field 'mDivider3'");
    view = finder.findRequiredView(source, R.id.ll_promotion_rewards, "field 'mLlPromotionRewards' and method 'onClick'");
    target.mLlPromotionRewards = finder.castView(view, R.id.ll_promotion_rewards, "field 'mLlPromotionRewards'");
    unbinder.llPromotionRewardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_offline_submit, "field 'mLlOfflineSubmit' and method 'onClick'");
    target.mLlOfflineSubmit = finder.castView(view, R.id.ll_offline_submit, "field 'mLlOfflineSubmit'");
    unbinder.llOfflineSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_h5_mode, "field 'mLlH5Mode' and method 'onClick'");
    target.mLlH5Mode = finder.castView(view, R.id.ll_h5_mode, "field 'mLlH5Mode'");
    unbinder.llH5ModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No listener is attached here; the fragment handles taps on this view itself in initClick.
    target.mViewAccountInfo = finder.castView(finder.findRequiredView(source, R.id.view_account_info, "field 'mViewAccountInfo'"), R.id.view_account_info, "field 'mViewAccountInfo'");
    // This id has no field on the fragment and is bound only for its listener, so the unbinder
    // reference is the only handle kept to it.
    view = finder.findRequiredView(source, R.id.ll_custom_nav, "method 'onClick'");
    unbinder.llCustomNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller must keep this to call unbind later; MyFragment stores it in its unbinder field.
    return unbinder;
  }

  /**
   * Protected hook, so a binder for a subclass can return an InnerUnbinder subclass whose
   * unbind(T) also clears its own extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbinding, plus one reference for each of the 17 views that bind gave a
   * listener.
   */
  protected static class InnerUnbinder<T extends com.lorbedor.presentation.ui.home.fragment.MyFragment> implements Unbinder {
    /**
     * Becomes null once unbind has run and doubles as the already-unbound flag.
     */
    private T target;

    /**
     * Package-private so that bind in the enclosing class can assign it directly.
     */
    View ivAvatarView;

    View rlCompanyView;

    View llSaftySettingView;

    View llPrivacySettingView;

    View llSystemSettingView;

    View llDeveloperModeView;

    View llHelpCenterView;

    View llFeedbackView;

    View llRecommendView;

    View llJoinUsView;

    View llThirdExtendView;

    View btnLogoutView;

    View rlMyInfoView;

    View llPromotionRewardsView;

    View llOfflineSubmitView;

    View llH5ModeView;

    View llCustomNavView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the per-field work, so any later call hits the guard above.
      target = null;
    }

    /**
     * Detaches all 17 listeners, which drops their captured fragment reference, and nulls every
     * field bind assigned. ll_custom_nav only loses its listener because the fragment has no field
     * for it.
     */
    protected void unbind(T target) {
      ivAvatarView.setOnClickListener(null);
      target.mIvAvatar = null;
      target.mTvName = null;
      target.mTvCompany = null;
      target.mTvProfession = null;
      target.mIvCompany = null;
      target.mTvCompanyExpireTime = null;
      rlCompanyView.setOnClickListener(null);
      target.mRlCompany = null;
      llSaftySettingView.setOnClickListener(null);
      target.mLlSaftySetting = null;
      llPrivacySettingView.setOnClickListener(null);
      target.mLlPrivacySetting = null;
      llSystemSettingView.setOnClickListener(null);
      target.mLlSystemSetting = null;
      llDeveloperModeView.setOnClickListener(null);
      target.mLlDeveloperMode = null;
      llHelpCenterView.setOnClickListener(null);
      target.mLlHelpCenter = null;
      llFeedbackView.setOnClickListener(null);
      target.mLlFeedback = null;
      llRecommendView.setOnClickListener(null);
      target.mLlRecommend = null;
      llJoinUsView.setOnClickListener(null);
      target.mLlJoinUs = null;
      llThirdExtendView.setOnClickListener(null);
      target.mLlThirdExtend = null;
      btnLogoutView.setOnClickListener(null);
      target.mBtnLogout = null;
      target.mIvSafty = null;
      rlMyInfoView.setOnClickListener(null);
      target.mRlMyInfo = null;
      target.mLlContainer2 = null;
      target.mLlContainer3 = null;
      target.mDivider1 = null;
      target.mDivider2 = null;
      target.mDivider3 = null;
      llPromotionRewardsView.setOnClickListener(null);
      target.mLlPromotionRewards = null;
      llOfflineSubmitView.setOnClickListener(null);
      target.mLlOfflineSubmit = null;
      llH5ModeView.setOnClickListener(null);
      target.mLlH5Mode = null;
      target.mViewAccountInfo = null;
      llCustomNavView.setOnClickListener(null);
    }
  }
}
