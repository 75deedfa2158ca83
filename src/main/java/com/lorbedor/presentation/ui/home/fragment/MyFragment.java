/*
 * Shows the signed-in user's profile page: avatar, name, company, expiry, a personal-status view
 * and rows that open settings, help, feedback and other screens. The injected presenter supplies
 * the current user and runs the requests. The view-interface methods renderUserInfo,
 * renderAccountStatus, deleteAccountStatus and showChangeLanguageDialog update the screen. View
 * fields exist from ButterKnife.bind in onCreateView until unbind in onDestroyView, while the
 * event-bus registration spans initInjector to onDestroy. Each resume refetches user info,
 * passport setting and account status, and a status-update event refetches only the status.
 */
package com.lorbedor.presentation.ui.home.fragment;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lorbedor.R;
import com.lorbedor.app.common.LorbedorApp;
import com.lorbedor.app.utils.AppOpenUtil;
import com.lorbedor.app.utils.LanguageUtil;
import com.lorbedor.data.model.local.CurUser;
import com.lorbedor.data.model.net.contact.AccountStatusInfo;
import com.lorbedor.data.model.net.contact.MyPersonalStatusData;
import com.lorbedor.data.net.common.NetConstant;
import com.lorbedor.presentation.biz.OemTypeEnumBiz;
import com.lorbedor.presentation.eventbus.MDEventBus;
import com.lorbedor.presentation.ui.addressbook.view.PersonalStatusView;
import com.lorbedor.presentation.ui.base.BaseFragmentV2;
import com.lorbedor.presentation.ui.base.IPresenter;
import com.lorbedor.presentation.ui.home.component.DaggerHomeComponent;
import com.lorbedor.presentation.ui.home.event.EventUserInfoLoaded;
import com.lorbedor.presentation.ui.home.presenter.IMyFragmentPresenter;
import com.lorbedor.presentation.ui.home.view.IMyFrgmentView;
import com.lorbedor.presentation.ui.mine.event.EventUpdatePersonalStatus;
import com.lorbedor.presentation.ui.preview.PreviewUtil;
import com.lorbedor.presentation.util.imageloader.ImageLoader;
import com.lorbedor.presentation.util.rx.RxViewUtil;
import com.lorbedor.presentation.util.view.DialogBuilder;
import com.mylibs.utils.DateUtil;
import com.mylibs.utils.SystemUtil;

import in.workarounds.bundler.Bundler;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

public class MyFragment extends BaseFragmentV2 implements IMyFrgmentView {
    /**
     * Filled by ButterKnife.bind in onCreateView and set to null by unbind in onDestroyView, so
     * these fields are usable only between those two calls.
     */
    RoundedImageView mIvAvatar;
    TextView mTvName;
    TextView mTvCompany;
    TextView mTvProfession;
    ImageView mIvCompany;
    RelativeLayout mRlCompany;
    ImageView mIvSafty;
    LinearLayout mLlSaftySetting;
    LinearLayout mLlPrivacySetting;
    LinearLayout mLlSystemSetting;
    LinearLayout mLlDeveloperMode;
    LinearLayout mLlHelpCenter;
    LinearLayout mLlFeedback;
    LinearLayout mLlRecommend;
    LinearLayout mLlJoinUs;
    LinearLayout mLlThirdExtend;
    LinearLayout mLlOfflineSubmit;
    LinearLayout mLlH5Mode;
    TextView mBtnLogout;
    RelativeLayout mRlMyInfo;
    LinearLayout mLlContainer3;
    LinearLayout mLlContainer2;
    View mDivider1;
    View mDivider2;
    View mDivider3;
    LinearLayout mLlPromotionRewards;
    PersonalStatusView mViewAccountInfo;

    TextView mTvCompanyExpireTime;

    /**
     * Set by the Dagger inject call in initInjector; bindPresenter and every method that uses it
     * assume that call has already run.
     */
    @Inject
    IMyFragmentPresenter mPresenter;
    /**
     * Preference key whose value stays true until the user opens security settings while the
     * first-time state is active.
     */
    private static final String KEY_FIRST_SECURITY_SETTING = "first_security_setting";
    /**
     * Computed in refreshSecuritySetting. It is true only while the preference is still unset and
     * the phone number or the email is missing.
     */
    private boolean mIsFirstSecuritySetting;

    /**
     * Last result passed to renderAccountStatus. It stays null until the first result arrives,
     * which keeps the status click and deleteAccountStatus inert.
     */
    private MyPersonalStatusData mMyPersonalStatusData;

    /**
     * Created in onCreateView; onDestroyView calls unbind on it once.
     */
    Unbinder unbinder;

    @Override
    protected IPresenter bindPresenter() {
        // Returns the injected field, so it yields null if called before initInjector.
        return mPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initInjector() {
        Bundler.inject(this);
        // Injection runs before bus registration, so onEventUpdatePersonalStatus never sees a null
        // mPresenter.
        DaggerHomeComponent.builder().applicationComponent(getAppComponent()).build().inject(this);
        // Paired with unregister in onDestroy rather than onDestroyView, so events still reach the
        // fragment while its view is destroyed; the handler touches only the presenter.
        MDEventBus.getBus().register(this);
    }

    @Override
    protected void setView() {
        // The developer row shows only when the DEVELOPER_MODE preference is true, and a missing
        // preference counts as false.
        boolean needDeveloperMode = util().preferenceManager().get("DEVELOPER_MODE", false);
        mLlDeveloperMode.setVisibility(needDeveloperMode ? View.VISIBLE : View.GONE);
        // Reads the bound fields, so setView must run after ButterKnife.bind in onCreateView.
        renderUserInfo();
        refreshSecuritySetting();
        // Only the LorbeDor variant keeps the promotion row and its three dividers.
        if (!OemTypeEnumBiz.isLorbeDor()) {
            mDivider1.setVisibility(View.GONE);
            mDivider2.setVisibility(View.GONE);
            mDivider3.setVisibility(View.GONE);
            mLlPromotionRewards.setVisibility(View.GONE);
        }
        // These four visibilities are the same for every variant: safety and company rows shown,
        // containers 2 and 3 hidden.
        mLlSaftySetting.setVisibility(View.VISIBLE);
        mRlCompany.setVisibility(View.VISIBLE);
        mLlContainer2.setVisibility(View.GONE);
        mLlContainer3.setVisibility(View.GONE);
        mLlOfflineSubmit.setVisibility(OemTypeEnumBiz.isSupportOffline() ? View.VISIBLE : View.GONE);
        // For example, a build that supports H5 mode but is Nocoly still hides the row; it shows
        // only with support on a non-Nocoly build.
        mLlH5Mode.setVisibility(OemTypeEnumBiz.isSupportH5Mode() && !OemTypeEnumBiz.isNocoly() ? View.VISIBLE : View.GONE);
        initClick();
        //7.0之前的客户调用不了
        if(OemTypeEnumBiz.isPrivateAndVersionLowVersion(getActivity(), "7.0.0")){
            mViewAccountInfo.setVisibility(View.GONE);
        }else {
            mViewAccountInfo.setVisibility(View.VISIBLE);
        }
    }

    private void initClick(){
        // Taps on the status view go through RxViewUtil instead of onClick, matching the
        // ViewBinder, which attaches no listener to it.
        RxViewUtil.clicks(mViewAccountInfo)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Nothing opens before renderAccountStatus has stored data.
                        if(mMyPersonalStatusData != null) {
                            Gson gson = new Gson();
                            // The Gson round trip builds a separate object, so edits made in the
                            // dialog don't alter mMyPersonalStatusData. The dialog is shown with
                            // an empty tag.
                            Bundler.selectPersonalStatusFragment(gson.fromJson(gson.toJson(mMyPersonalStatusData), MyPersonalStatusData.class)).create().show(getChildFragmentManager(), "");
                        }
                    }
                });
    }

    /**
     * Shared handler for every clickable row the ViewBinder wires. It switches on the view id, and
     * ids without a case reach default and do nothing; the position of default does not affect
     * matching.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.ll_promotion_rewards:
                AppOpenUtil.openUrl(getActivity(), NetConstant.PromotionRewardsUrl(LanguageUtil.getAddUrlPathByLanguage()));
                break;
            case R.id.ll_developer_mode:
                Bundler.developerConfigActivity().start(getActivity());
                break;
            case R.id.iv_avatar:
                // The preview is skipped when the presenter has no current user.
                CurUser curUser = mPresenter.getCurUser();
                if (curUser != null) {
                    PreviewUtil.justPreview(getActivity(), curUser.avatar);
                }
                break;
            case R.id.ll_custom_nav:
                Bundler.customNavActivity().start(getActivity());
                break;
            case R.id.ll_h5_mode:
                Bundler.h5ModeConfigActivity().start(getActivity());
                break;
            case R.id.rl_company:
                Bundler.companyNetworkActivity().start(getActivity());
                break;
            case R.id.btn_logout:
                // Logout always asks for confirmation first.
                new DialogBuilder(getActivity())
                        .content(R.string.confirm_logout)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // On the emui push ROM, logout first checks connectivity. When
                                // offline, a second dialog lets the user force logout, which
                                // disconnects the push manager before logging out. Other ROMs log
                                // out directly.
                                if (SystemUtil.getPushRomName().equals("emui")) {
                                    // netWorkState also returns true when the context is null or
                                    // the check throws, so those cases log out without the offline
                                    // warning.
                                    if (netWorkState(context())){
                                        mPresenter.logout();
                                    }else {
                                        new DialogBuilder(getActivity())
                                                .title(R.string.safe_logout_fail)
                                                .content(R.string.no_internet)
                                                .positiveText(R.string.must_logout)
                                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                    @Override
                                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                                        LorbedorApp.getInstance().getApplicationComponent().pushManager().disconnect();
                                                        mPresenter.logout();
                                                    }
                                                })
                                                .build().show();
                                    }
                                } else {
                                    mPresenter.logout();
                                }
                            }
                        }).build().show();
                break;
            case R.id.rl_my_info:
                Bundler.personalProfileActivity().start(getActivity());
                break;
            case R.id.ll_safty_setting:
                // The first visit clears the preference for good and removes the red dot before
                // leaving. Later refreshes then show the badge only for an unverified user.
                if (mIsFirstSecuritySetting) {
                    util().preferenceManager().put(KEY_FIRST_SECURITY_SETTING, false);
                    setSecurityBadge(false);
                }
                Bundler.securitySettingActivity().start(getActivity());
                break;
            case R.id.ll_privacy_setting:
                Bundler.privacySettingActivity().start(getActivity());
                break;
            case R.id.ll_system_setting:
                Bundler.systemSettingActivity().start(getActivity());
                break;
            case R.id.ll_help_center:
                // Mingo-capable builds open help in the app's web view with its options hidden;
                // the others open the language-specific help-center URL through AppOpenUtil.
                if (OemTypeEnumBiz.isSupportMingo()) {
                    Bundler.webViewActivity(NetConstant.getMingo(), MyFragment.class, null).mHideOption(true).start(getActivity());
                } else {
                    AppOpenUtil.openUrl(getActivity(), NetConstant.getHelpCenterUrl(LanguageUtil.getHelpCenterByLanguage(), 100));
                }
                break;
            case R.id.ll_feedback:
                // Any exception from the email check or from the bind dialog is printed and
                // swallowed, so the tap then shows nothing.
                try {
                    if (util().kF5Manager().checkBindEmail()) {
                        Bundler.feedbackActivity().start(getActivity());
                    } else {
                        util().kF5Manager().showEmailBindDialog(getActivity());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_recommend:
                Bundler.ambassadorActivity().start(getActivity());
                break;
            case R.id.ll_join_us:
                AppOpenUtil.openUrl(getActivity(), NetConstant.PartnersUrl(LanguageUtil.getAddUrlPathByLanguage(), OemTypeEnumBiz.isNocoly()));
                break;
            case R.id.ll_third_extend:
                Bundler.extendAppsActivity().start(getActivity());
                break;
            case R.id.ll_offline_submit:
                Bundler.offlineWorkSheetListActivity().start(getActivity());
                break;
        }
    }

    /**
     * 网络状态的判断
     */
    private static boolean netWorkState(Context context) {
        // Starts true, so a null context or a thrown exception reports the network as usable. Only
        // a missing active network, or missing capabilities, gives false.
        boolean netState = true;
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // From API 23 the active network's INTERNET capability decides; earlier versions
                // use NetworkInfo.isAvailable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Network network = connectivityManager.getActiveNetwork();
                    if(network != null) {
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                        if (networkCapabilities != null) {
                            return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                        }
                    }
                } else {
                    NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetInfo != null) {
                        return activeNetInfo.isAvailable();
                    }
                }
                // Reached when no active network, or no capabilities for it, was found.
                return false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return netState;
    }

    private void refreshSecuritySetting() {
        CurUser curUser = mPresenter.getCurUser();
        boolean isVerify = mPresenter.getCurUser().isVerify;
        // A missing preference counts as true, so a fresh install starts in the first-time state.
        // Example: verified user, phone set, email empty, preference unset gives true, so the
        // badge shows; once the preference is false the badge goes away.
        mIsFirstSecuritySetting = util().preferenceManager().get(KEY_FIRST_SECURITY_SETTING, true) && (TextUtils.isEmpty(curUser.mobilePhone) || TextUtils.isEmpty(curUser.email));
        // An unverified user always sees the badge, whatever the first-time state.
        if (isVerify) {
            setSecurityBadge(mIsFirstSecuritySetting);
        } else {
            setSecurityBadge(true);
        }
    }

    public void setSecurityBadge(boolean isShowBadge) {
        // The red-dot drawable marks the badge, and false restores the plain icon.
        mIvSafty.setImageResource(isShowBadge ? R.drawable.ic_safety_my_red_dot : R.drawable.ic_safety_my);
    }

    @Override
    protected void initData() {
        // Called from onResume each time, so these three requests repeat on every return to the
        // fragment.
        mPresenter.updateUserInfo();
        mPresenter.getPassportSetting();
        mPresenter.getAccountStatus();
    }

    @Override
    public void renderAccountStatus(MyPersonalStatusData data) {
        this.mMyPersonalStatusData = data;
        // A null data object and a null status option both pass null to the view.
        final AccountStatusInfo accountStatusInfo = data != null && data.getOnStatusOption() != null
                ? data.getOnStatusOption() : null;
        mViewAccountInfo.setAccountStatusInfo(accountStatusInfo, true);
        // The listener is replaced on each render and captures the option current at that time, so
        // a delete acts on the status being shown.
        mViewAccountInfo.setOnStatusActionClickListener(new PersonalStatusView.OnStatusActionClickListener() {

            @Override
            public void onDeleteStatusClick() {
                mPresenter.showDeleteStatusDialog(accountStatusInfo);
            }
        });


    }

    @Override
    public void deleteAccountStatus() {
        // Without loaded data there is nothing to clear. Otherwise the option is dropped locally
        // and rendered as null, with no new request.
        if(mMyPersonalStatusData != null){
            mMyPersonalStatusData.setOnStatusOption(null);
            renderAccountStatus(mMyPersonalStatusData);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view, and binding follows so the fields point into this view
        // hierarchy.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super and nulls every bound field; calling unbind twice on the same unbinder
        // would throw.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void renderUserInfo() {
        CurUser curUser = mPresenter.getCurUser();
        // Posted before the null check, so subscribers get the event even when no user is
        // available.
        MDEventBus.getBus().post(new EventUserInfoLoaded());
        if (curUser == null) {
            return;
        }
        ImageLoader.displayAvatar(getActivity(), curUser.avatar, mIvAvatar);
        mTvName.setText(curUser.fullName);
        // The API time is parsed with the pattern yyyy-MM-dd HH:mm, cut to its yyyy-MM-dd date
        // part, and inserted into the enterprise_account string.
        String expireDate = DateUtil.getStr(DateUtil.getDateFromAPI(curUser.expireDate, "yyyy-MM-dd HH:mm"), "yyyy-MM-dd");
        mTvCompanyExpireTime.setText(getString(R.string.enterprise_account, expireDate));
        mTvCompany.setText(curUser.company);
        mTvProfession.setText(curUser.profession);
        //通过provider与其他应用共享当前登录帐号、密码和头像
        try {
            if(OemTypeEnumBiz.isLorbeDor() && getActivity() != null) {
                // Last saved credentials from preferences; missing entries become empty strings.
                String loginAccountPwd = util().preferenceManager().get("last_login_account_pwd", "");
                String loginAccount = util().preferenceManager().get("last_login_account", "");
                Uri uri = Uri.parse("content://com.lorbedor.accountPwdProvider/user");
                // The password goes only to a provider held by an app signed with this app's key.
                PackageManager pm = getActivity().getPackageManager();
                // Looks up the provider registered for the URI's authority. The return below ends
                // renderUserInfo when there is none or its package's signature differs.
                ProviderInfo provider = pm.resolveContentProvider(uri.getAuthority(), 0);
                if (provider == null || pm.checkSignatures(getActivity().getPackageName(), provider.packageName) != PackageManager.SIGNATURE_MATCH) {
                    return;
                }
                // One row with a fixed _id that carries the account, the password and the avatar.
                ContentValues values = new ContentValues();
                values.put("_id", "login_user_id");
                values.put("name", loginAccount);
                values.put("pwd", loginAccountPwd);
                values.put("avatar", curUser != null ? curUser.avatar : "");
                ContentResolver resolver = getActivity().getContentResolver();
                //先将原有provider的内容全部删除掉
                resolver.delete(uri, null, null);
                //向账号密码提供者中插入最新的数据
                resolver.insert(uri, values);
            }
        }catch (Exception e){
            // Any failure while sharing is printed and ignored, and the profile fields set above
            // stay as they are.
            e.printStackTrace();
        }
    }

    @Override
    public void showChangeLanguageDialog() {
        // Only the positive button acts, and it restarts the app.
        new DialogBuilder(getActivity())
                .title(R.string.language_compare_title)
                .content(R.string.language_compare_content)
                .positiveColor(res().getColor(R.color.blue_lorbedor))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        restartApp();
                    }
                }).show();
    }

    /**
     * 重启应用
     */
    private void restartApp() {
        // Set before the restart, so the new home activity starts with the language cookie in
        // place.
        LorbedorApp.getInstance().setLangCookie();
        // NEW_TASK combined with CLEAR_TASK removes all existing activities, so every screen is
        // recreated.
        startActivity(Bundler.newHomeActivity().intent(getActivity()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // Called right after startActivity so that the scale animation applies to this switch.
        getActivity().overridePendingTransition(R.anim.page_scale_in, R.anim.page_scale_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initInjector.
        MDEventBus.getBus().unregister(this);
    }

    @Subscribe
    public void onEventUpdatePersonalStatus(EventUpdatePersonalStatus event) {
        // Only the account status is refetched here, not the user info.
        mPresenter.getAccountStatus();
    }
}
