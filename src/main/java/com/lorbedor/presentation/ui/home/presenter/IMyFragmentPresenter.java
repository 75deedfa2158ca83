/*
 * Actions the Me tab asks of its presenter: read the cached user, reload account, language and
 * status data, delete a status, and sign out.
 */
package com.lorbedor.presentation.ui.home.presenter;

import com.lorbedor.data.model.local.CurUser;
import com.lorbedor.data.model.net.contact.AccountStatusInfo;
import com.lorbedor.presentation.ui.base.IPresenter;

public interface IMyFragmentPresenter extends IPresenter {
    CurUser getCurUser();

    void updateUserInfo();

    void getPassportSetting();

    void getAccountStatus();

    void showDeleteStatusDialog(AccountStatusInfo accountStatusInfo);

    void logout();
}
