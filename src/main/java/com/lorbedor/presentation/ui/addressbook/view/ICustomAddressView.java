/*
 * View type for the custom address panel; adds nothing to IBaseView.
 */
package com.lorbedor.presentation.ui.addressbook.view;

import com.lorbedor.presentation.ui.base.IBaseView;

public interface ICustomAddressView extends IBaseView {
}
