/*
 * Presenter type for the custom address panel; adds nothing to IPresenter.
 */
package com.lorbedor.presentation.ui.addressbook.ipresenter;

import com.lorbedor.presentation.ui.base.IPresenter;

public interface ICustomAddressPresenter extends IPresenter {
}
