/*
 * Hosts the completed-workflow filter fragment and answers its three requests with single-choice
 * dialogs: a duration from a fixed list, an app from the server's app list, and a process from the
 * selected app's processes. Each pick is pushed back into the fragment, which owns the filter; the
 * activity only reads it. Network calls share one CompositeSubscription. The activity stays
 * registered on the event bus from initInjector until onDestroy, so request results and the
 * confirm event stop reaching it once it is destroyed.
 */
package com.lorbedor.presentation.ui.workflow;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.lorbedor.R;
import com.lorbedor.data.model.net.apk.HomeApp;
import com.lorbedor.data.model.net.workflow.WorkFlowFilter;
import com.lorbedor.data.net.api.WorkflowApi;
import com.lorbedor.data.net.common.ApiException;
import com.lorbedor.presentation.eventbus.MDEventBus;
import com.lorbedor.presentation.ui.base.BaseActivityV2;
import com.lorbedor.presentation.ui.base.IPresenter;
import com.lorbedor.presentation.ui.workflow.event.EventConfirmWorkFlowFilter;
import com.lorbedor.presentation.ui.workflow.fragment.WorkFlowCompleteFilterFirstFragment;
import com.lorbedor.presentation.ui.workflow.view.IWorkFlowCompleteFilterContainerView;
import com.lorbedor.presentation.util.rx.RxUtil;
import com.lorbedor.presentation.util.worksheet.WorkSheetControlUtils;

import in.workarounds.bundler.Bundler;

import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the completed-workflow filter panel for a filter type (0 handled, 1 looked, 2 created by
 * me) and the filter it edits, offers the panel's choices (duration, the user's apps, the selected
 * app's processes), and on {@link EventConfirmWorkFlowFilter} returns the filter to its opener
 * under {@link #EXTRA_FILTER}.
 */
public class WorkFlowCompleteFilterActivity extends BaseActivityV2 implements IWorkFlowCompleteFilterContainerView {
    public static final String EXTRA_FILTER_TYPE = "filter_type";
    public static final String EXTRA_FILTER = "filter";

    /**
     * Holds the app and process requests so that onDestroy can cancel any that are still pending.
     */
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();
    private WorkFlowCompleteFilterFirstFragment mFragment;
    private WorkflowApi mApi;

    public static Intent intent(Context context, int filterType, WorkFlowFilter filter) {
        return new Intent(context, WorkFlowCompleteFilterActivity.class).putExtra(EXTRA_FILTER_TYPE, filterType).putExtra(EXTRA_FILTER, filter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_filter_container;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected void initInjector() {
        mApi = getApplicationComponent().retrofitFactory().create(WorkflowApi.class);
        MDEventBus.getBus().register(this);
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void setView() {
        // After recreation the fragment manager already holds the fragment, so it is reused
        // instead of a second one being added. A new fragment starts from the intent's type (0 if
        // absent) and its filter, or from an empty filter.
        mFragment = (WorkFlowCompleteFilterFirstFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (mFragment == null) {
            WorkFlowFilter filter = getIntent().getParcelableExtra(EXTRA_FILTER);
            mFragment = Bundler.workFlowCompleteFilterFirstFragment(getIntent().getIntExtra(EXTRA_FILTER_TYPE, 0),
                    filter == null ? new WorkFlowFilter() : filter).create();
            // commitNow adds the fragment synchronously, before setView returns.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, mFragment).commitNow();
        }
        // Runs on both paths, so the fragment can reach this activity's choice dialogs whether it
        // is new or reused.
        mFragment.setProjectFilterContainerView(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onDurationClick() {
        // Labels follow the order of WORKFLOW_DURATION_TYPES. The preselected row is the type
        // equal to the filter's mDurationType, or row 0 if none matches. A null entry is labeled
        // but never preselected; if the filter's type equals types[2], row 2 is checked.
        Integer[] types = WorkSheetControlUtils.WORKFLOW_DURATION_TYPES;
        String[] labels = new String[types.length];
        int checked = 0;
        for (int i = 0; i < types.length; i++) {
            labels[i] = WorkSheetControlUtils.getWorkFlowDurationByTypeEnum(types[i]);
            if (types[i] != null && types[i].equals(mFragment.getFilter().mDurationType)) {
                checked = i;
            }
        }
        choose(R.string.workflow_filter_duration, labels, checked, which -> mFragment.selectTime(types[which]));
    }

    @Override
    public void goToSelectAppFragment(HomeApp currentApp) {
        mSubscriptions.add(mApi.getApps().map(ApiException.data()).compose(RxUtil.applyAsySchedulers()).subscribe(apps -> {
            // Row 0 is "all", so app i sits at row i+1. With three apps and currentApp equal to
            // the second, labels has four rows and checked is 2.
            String[] labels = new String[apps.size() + 1];
            labels[0] = getString(R.string.all);
            int checked = 0;
            for (int i = 0; i < apps.size(); i++) {
                labels[i + 1] = apps.get(i).name;
                // The match uses equals; if no app matches, checked stays 0 and "all" is
                // preselected.
                checked = apps.get(i).equals(currentApp) ? i + 1 : checked;
            }
            // The current app keeps its selected process when it is picked again.
            int current = checked;
            // Row 0 clears the app to null. The already-selected row hands back currentApp itself,
            // and any other row passes the app from the fresh list.
            choose(R.string.workflow_filter_app, labels, checked, which ->
                    mFragment.setSelectApp(which == 0 ? null : which == current ? currentApp : apps.get(which - 1)));
        }, this::onError));
    }

    @Override
    public void onFlowClick() {
        // Precondition: the filter already has a selected app, since its appId is read before the
        // request is made.
        HomeApp app = mFragment.getFilter().selectApp;
        mSubscriptions.add(mApi.getProcesses(app.appId).map(ApiException.data()).compose(RxUtil.applyAsySchedulers()).subscribe(processes -> {
            String[] labels = new String[processes.size() + 1];
            labels[0] = getString(R.string.all);
            int checked = 0;
            for (int i = 0; i < processes.size(); i++) {
                labels[i + 1] = processes.get(i).processName;
                // Processes are matched by processId rather than by object, so the previous pick
                // is preselected even though the list was just loaded.
                if (app.mSelectedProcess != null && processes.get(i).processId.equals(app.mSelectedProcess.processId)) {
                    checked = i + 1;
                }
            }
            choose(R.string.workflow_filter_flow_node, labels, checked, which -> {
                // The pick is written into the selected app object itself before the fragment is
                // told; row 0 clears it.
                app.mSelectedProcess = which == 0 ? null : processes.get(which - 1);
                mFragment.onAppPorcessClick(app);
            });
        }, this::onError));
    }

    /**
     * A tap dismisses the dialog first and then hands the row index to onPick. Backing out of the
     * dialog picks nothing.
     */
    private void choose(int title, String[] labels, int checked, Action1<Integer> onPick) {
        new AlertDialog.Builder(this).setTitle(title).setSingleChoiceItems(labels, checked, (dialog, which) -> {
            dialog.dismiss();
            onPick.call(which);
        }).show();
    }

    /**
     * For either request, an error shows only its message, and no dialog opens.
     */
    private void onError(Throwable e) {
        util().toastor().showToast(e.getMessage());
    }

    @Subscribe
    public void onEventConfirmWorkFlowFilter(EventConfirmWorkFlowFilter event) {
        // The fragment's current filter goes back to the opener as the result, and then the screen
        // closes.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_FILTER, mFragment.getFilter()));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests and leaves the bus before the base teardown runs.
        mSubscriptions.unsubscribe();
        MDEventBus.getBus().unregister(this);
        super.onDestroy();
    }
}
