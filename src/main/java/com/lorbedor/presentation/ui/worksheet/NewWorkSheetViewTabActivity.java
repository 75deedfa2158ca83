/*
 * Runs one request for the worksheet's info, keyed by worksheet and app id, and turns the reply
 * into a quick-search panel. Launch arguments are injected first, and the title comes from the
 * worksheet. renderWorkSheetDetail picks the view, gathers the template controls its fast filters
 * name, and stores them in WeakDataHolder under a key for this worksheet. It then puts a
 * QuickSearchContainerFragment in the panel. The request is dropped in onDestroy.
 */
package com.lorbedor.presentation.ui.worksheet;

import android.text.TextUtils;

import com.lorbedor.R;
import com.lorbedor.data.model.net.app.AppWorkSheet;
import com.lorbedor.data.model.net.worksheet.WorkSheetDetail;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetView;
import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterItem;
import com.lorbedor.data.net.api.WorksheetApi;
import com.lorbedor.data.net.common.ApiException;
import com.lorbedor.presentation.ui.base.BaseActivityV2;
import com.lorbedor.presentation.ui.base.IPresenter;
import com.lorbedor.presentation.ui.preview.WeakDataHolder;
import com.lorbedor.presentation.ui.worksheet.fragment.QuickSearchContainerFragment;
import com.lorbedor.presentation.util.rx.RxUtil;

import in.workarounds.bundler.Bundler;
import in.workarounds.bundler.annotations.Arg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

/**
 * A worksheet's view screen: it loads the worksheet from the server and shows the view's quick
 * search in its panel.
 */
public class NewWorkSheetViewTabActivity extends BaseActivityV2 {
    /** Plus the worksheet id: where the quick-search controls are left in WeakDataHolder. */
    public static final String QUICK_WORKSHEET_FILTERS_CONTROLS = "quick_worksheet_filters_controls";
    /**
     * These are filled by Bundler.inject in initInjector from the launch extras. setView reads
     * mAppWorkSheet, so injection must come first.
     */
    @Arg
    String mAppId;
    @Arg
    AppWorkSheet mAppWorkSheet;
    @Arg
    String mCurrentViewId;
    /** Held here, as WeakDataHolder keeps only a weak reference. */
    ArrayList<WorksheetTemplateControl> mQuickControls;
    QuickSearchContainerFragment mQuickSearchFragment;
    private Subscription mSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_worksheet_view_tab;
    }

    @Override
    protected void initInjector() {
        Bundler.inject(this);
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void setView() {
        setTitle(mAppWorkSheet.workSheetName);
    }

    @Override
    protected void initData() {
        // A null mAppId is still put in the body, as null.
        Map<String, Object> body = new HashMap<>();
        body.put("worksheetId", mAppWorkSheet.workSheetId);
        body.put("appId", mAppId);
        mSubscription = getApplicationComponent().retrofitFactory().create(WorksheetApi.class)
                .getWorksheetInfo(body)
                .map(ApiException.data())
                .compose(RxUtil.applyAsySchedulers())
                .subscribe(this::renderWorkSheetDetail, e -> util().toastor().showToast(e.getMessage()));
    }

    /** Keeps the current view's quick-search controls and shows its quick search. */
    void renderWorkSheetDetail(WorkSheetDetail detail) {
        // Every view is checked. With an id given, the last view carrying that id wins. With no
        // id, the first view is kept, since later ones fail the view == null test. For views A, B,
        // C, id "B" picks B and no id picks A.
        WorkSheetView view = null;
        if (detail.views != null) {
            for (WorkSheetView v : detail.views) {
                // The view asked for; without one, the first view.
                if (v.viewId.equals(mCurrentViewId) || view == null && TextUtils.isEmpty(mCurrentViewId)) {
                    view = v;
                }
            }
        }
        if (view == null) {
            // With no views, or none matching, a view is built from the requested id so the panel
            // still gets one.
            view = new WorkSheetView(mCurrentViewId);
        }
        // Controls are collected in fast-filter order, one per matching controlId. A filter naming
        // no template control adds nothing, and a control named by two filters is added twice.
        // Filters [c2, c1] give c2's control and then c1's, whatever the template order.
        mQuickControls = new ArrayList<>();
        if (view.fastFilters != null && detail.template != null && detail.template.mControls != null) {
            for (WorkSheetFilterItem filter : view.fastFilters) {
                for (WorksheetTemplateControl control : detail.template.mControls) {
                    if (control.mControlId.equals(filter.controlId)) {
                        mQuickControls.add(control);
                    }
                }
            }
        }
        // The key is the constant plus the worksheet id, so each worksheet has its own slot.
        WeakDataHolder.getInstance().saveData(QUICK_WORKSHEET_FILTERS_CONTROLS + mAppWorkSheet.workSheetId, mQuickControls);
        mQuickSearchFragment = Bundler.quickSearchContainerFragment(view, mAppId, null, mAppWorkSheet.workSheetId, 0, false).create();
        mQuickSearchFragment.setContainerView(this);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_quick_search, mQuickSearchFragment)
                .commitNow();
        // Once committed, the container has its field list to hand the filter items to.
        mQuickSearchFragment.setRelevanceSearchItems(view.fastFilters);
    }

    @Override
    protected void onDestroy() {
        // Null if initData never ran. Unsubscribing stops a late reply from rendering into a
        // destroyed screen.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
