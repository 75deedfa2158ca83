package com.lorbedor.presentation.ui.workflow.view;

import com.lorbedor.data.model.net.apk.HomeApp;
import com.lorbedor.presentation.ui.base.IBaseView;

/** The screen that holds the completed-workflow filter panel and offers its choices. */
public interface IWorkFlowCompleteFilterContainerView extends IBaseView {
    void onDurationClick();

    void goToSelectAppFragment(HomeApp currentApp);

    void onFlowClick();
}
