/*
 * The edit-status view's callback for a status the server accepted.
 */
package com.lorbedor.presentation.ui.mine.view;

import com.lorbedor.presentation.ui.base.IBaseView;

public interface IEditPersonStatusDetailView extends IBaseView {
    void setStatusSuccess();
}
