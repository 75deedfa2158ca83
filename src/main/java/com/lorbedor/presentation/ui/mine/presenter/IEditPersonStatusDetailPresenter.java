package com.lorbedor.presentation.ui.mine.presenter;

import com.lorbedor.data.model.net.contact.AccountStatusInfo;
import com.lorbedor.presentation.ui.base.IPresenter;

public interface IEditPersonStatusDetailPresenter extends IPresenter {
    /** Sets the info's begin and end for its (new) duration option. */
    void onDurationOptionChanged(AccountStatusInfo statusInfo, int oldDurationOption);

    /** Clears a custom range that has already ended. */
    void checkCustomTime(AccountStatusInfo statusInfo);

    /** Sends the status to the server; the view hears setStatusSuccess. */
    void setStatus(AccountStatusInfo statusInfo);
}
