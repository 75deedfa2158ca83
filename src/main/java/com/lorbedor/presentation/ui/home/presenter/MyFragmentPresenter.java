/*
 * Turns the Me tab's requests into server calls and hands the results to the view or to the shared
 * GlobalEntity. Each call creates a HomeApi from the RetrofitFactory, posts an empty JSON body and
 * registers its subscription with add. Every request except logout reports failure through the one
 * toast handler. The fetched user is stored in GlobalEntity before the view is told. Logout clears
 * the session and closes the hosting Activity whether or not the server replies. mLanguagePrompted
 * is the only state kept between calls.
 */
package com.lorbedor.presentation.ui.home.presenter;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorbedor.R;
import com.lorbedor.app.utils.LanguageUtil;
import com.lorbedor.data.model.global.GlobalEntity;
import com.lorbedor.data.model.local.CurUser;
import com.lorbedor.data.model.net.contact.AccountStatusInfo;
import com.lorbedor.data.net.api.HomeApi;
import com.lorbedor.data.net.common.ApiException;
import com.lorbedor.data.net.common.RetrofitFactory;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.home.view.IMyFrgmentView;
import com.lorbedor.presentation.util.common.Toastor;
import com.lorbedor.presentation.util.rx.RxUtil;
import com.lorbedor.presentation.util.view.DialogBuilder;

import javax.inject.Inject;

import rx.functions.Action1;

/** The Me tab against the server: the account, its language, its status and logout. */
public class MyFragmentPresenter extends BasePresenter<IMyFrgmentView> implements IMyFragmentPresenter {
    private final GlobalEntity mGlobalEntity;
    private final RetrofitFactory mRetrofitFactory;
    private final Toastor mToastor;
    /** The language prompt is shown once per screen, however often the tab reloads. */
    private boolean mLanguagePrompted;

    @Inject
    public MyFragmentPresenter(GlobalEntity globalEntity, RetrofitFactory retrofitFactory, Toastor toastor) {
        mGlobalEntity = globalEntity;
        mRetrofitFactory = retrofitFactory;
        mToastor = toastor;
    }

    /**
     * Shared error callback for the requests. String.valueOf turns an exception with no message
     * into the text "null" instead of throwing.
     */
    private final Action1<Throwable> mShowError = e -> showError(e);

    private void showError(Throwable e) {
        mToastor.showToast(String.valueOf(e.getMessage()));
    }

    private HomeApi api() {
        return mRetrofitFactory.create(HomeApi.class);
    }

    @Override
    public CurUser getCurUser() {
        return mGlobalEntity.getCurUser();
    }

    @Override
    public void updateUserInfo() {
        add(api().getAccountInfo(new JsonObject()).map(ApiException.data()).compose(RxUtil.applyAsySchedulers())
                .subscribe(user -> {
                    // Stored before renderUserInfo, so getCurUser already returns the new user
                    // when the view redraws.
                    mGlobalEntity.setCurUser(user);
                    mView.renderUserInfo();
                }, mShowError));
    }

    @Override
    public void getPassportSetting() {
        add(api().getPassportSetting(new JsonObject()).map(ApiException.data()).compose(RxUtil.applyAsySchedulers())
                .subscribe(setting -> {
                    JsonElement lang = setting.get("lang");
                    // There is no prompt when lang is absent or equals the app language. For
                    // example, if the server says "en" while the app is in another language, the
                    // prompt shows once; the flag is set before the dialog, so a later reload
                    // stays quiet.
                    if (!mLanguagePrompted && lang != null && !lang.getAsString().equals(LanguageUtil.getAppLanguage())) {
                        mLanguagePrompted = true;
                        mView.showChangeLanguageDialog();
                    }
                }, mShowError));
    }

    @Override
    public void getAccountStatus() {
        add(api().getAccountStatus(new JsonObject()).map(ApiException.data()).compose(RxUtil.applyAsySchedulers())
                .subscribe(data -> mView.renderAccountStatus(data), mShowError));
    }

    @Override
    public void showDeleteStatusDialog(AccountStatusInfo accountStatusInfo) {
        // The delete request is sent only from the positive button. A null info posts statusId as
        // JSON null, and on success the view is told to drop the status.
        new DialogBuilder(mView.context())
                .content(R.string.delete_status_confirm)
                .onPositive((dialog, which) -> {
                    JsonObject body = new JsonObject();
                    body.addProperty("statusId", accountStatusInfo == null ? null : accountStatusInfo.getStatusId());
                    add(api().deleteAccountStatus(body).map(ApiException.data()).compose(RxUtil.applyAsySchedulers())
                            .subscribe(ok -> mView.deleteAccountStatus(), mShowError));
                }).show();
    }

    /** The server ends the session; it ends here too even when the server cannot be reached. */
    @Override
    public void logout() {
        // The response body is not examined; success and error both lead to the same local
        // sign-out.
        add(api().logout(new JsonObject()).compose(RxUtil.applyAsySchedulers())
                .subscribe(response -> signOut(), e -> signOut()));
    }

    private void signOut() {
        // The session is cleared first, so it is gone even when the context is not an Activity and
        // nothing gets finished.
        mGlobalEntity.clearSession();
        if (mView.context() instanceof Activity) {
            ((Activity) mView.context()).finish();
        }
    }
}
