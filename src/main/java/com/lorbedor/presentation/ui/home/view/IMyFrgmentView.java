/*
 * Callbacks the Me tab presenter makes when a request ends: user loaded, status data, status
 * deleted, language prompt.
 */
package com.lorbedor.presentation.ui.home.view;

import com.lorbedor.data.model.net.contact.MyPersonalStatusData;
import com.lorbedor.presentation.ui.base.IBaseView;

/** The Me tab. */
public interface IMyFrgmentView extends IBaseView {
    void renderAccountStatus(MyPersonalStatusData data);

    void deleteAccountStatus();

    void renderUserInfo();

    void showChangeLanguageDialog();
}
