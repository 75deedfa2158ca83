/*
 * Lets the container push a picked app into the filter panel, hand itself over for the panel's
 * choice requests, and read the filter being edited.
 */
package com.lorbedor.presentation.ui.workflow.view;

import com.lorbedor.data.model.net.apk.HomeApp;
import com.lorbedor.data.model.net.workflow.WorkFlowFilter;
import com.lorbedor.presentation.ui.base.IBaseView;

/** The completed-workflow filter panel. */
public interface IWorkFlowCompleteFilterFirstView extends IBaseView {
    void setSelectApp(HomeApp app);

    void setProjectFilterContainerView(IWorkFlowCompleteFilterContainerView containerView);

    WorkFlowFilter getFilter();
}
