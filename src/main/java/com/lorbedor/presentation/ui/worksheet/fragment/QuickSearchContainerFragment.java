/*
 * Hosts the quick-search filter screen: a `QuickSearchFiledFragment` child sits in `fl_container`,
 * and extra pages are stacked over it. The fragment registers on the event bus and keeps the
 * control and filter item chosen in `onLoadMoreClick`. `onEventSelectRelevanceRow` later uses them
 * to apply the selection result. Values set from outside before the child exists (relevance items,
 * app detail, container activity) are stored in fields and handed on in `setView`. Popping pages
 * and applying results both end by refreshing the child's adapter.
 */
package com.lorbedor.presentation.ui.worksheet.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorbedor.R;
import com.lorbedor.data.model.net.app.AppDetailData;
import com.lorbedor.data.model.net.worksheet.WorksheetRecordListEntity;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetView;
import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterItem;
import com.lorbedor.presentation.eventbus.MDEventBus;
import com.lorbedor.presentation.ui.base.BaseFragmentV2;
import com.lorbedor.presentation.ui.base.IPresenter;
import com.lorbedor.presentation.ui.preview.WeakDataHolder;
import com.lorbedor.presentation.ui.worksheet.NewWorkSheetViewTabActivity;
import com.lorbedor.presentation.ui.worksheet.event.EventSelectRelevanceRow;
import com.lorbedor.presentation.ui.worksheet.fragment.filter.DateTimeMoreListFragment;
import com.lorbedor.presentation.ui.worksheet.fragment.filter.QuickSearchFiledFragment;

import in.workarounds.bundler.Bundler;
import in.workarounds.bundler.annotations.Arg;
import in.workarounds.bundler.annotations.RequireBundler;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

@RequireBundler
public class QuickSearchContainerFragment extends BaseFragmentV2 {
    @Arg
    WorkSheetView mWorkSheetView;
    @Arg
    String mAppId;
    @Arg
    String mProjectId;
    @Arg
    String mWorkSheetId;
    @Arg
    int mPermissionType;
    @Arg
    boolean userLocalFilters;

    private QuickSearchFiledFragment mFragment;
    Unbinder unbinder;
    /**
     * Set by `onLoadMoreClick` and read by `onEventSelectRelevanceRow`, so the result event is
     * matched against the control that started the selection.
     */
    private WorksheetTemplateControl mSelectControl;
    private WorkSheetFilterItem mSelectRelevanceFilterItem;
    private DateTimeMoreListFragment mSelectDateTimeMoreFragment;
    private Activity mContainerView;
    private ArrayList<WorksheetTemplateControl> mControls;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    private ArrayList<WorkSheetFilterItem> mRelevanceSearchItems;
    private AppDetailData mAppDetailData;

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initInjector() {
        // Registration here is paired with `unregister` in `onDestroy`, so
        // `onEventSelectRelevanceRow` receives events for the whole life of the fragment.
        Bundler.inject(this);
        MDEventBus.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MDEventBus.getBus().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_filter_container;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setView() {
        try {
            // The key combines a constant with the worksheet id, so each worksheet's quick-filter
            // controls are stored separately. A missing entry leaves `mControls` unchanged, and a
            // failed cast is printed and skipped.
            Object object = WeakDataHolder.getInstance().getData(NewWorkSheetViewTabActivity.QUICK_WORKSHEET_FILTERS_CONTROLS + mWorkSheetId);
            if (object != null) {
                mControls = (ArrayList<WorksheetTemplateControl>) object;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // The child is created once and reused, or taken back from the child manager that restored
        // it, and added only once. Values set before it existed (relevance items, app detail,
        // container) are handed to it here.
        if (mFragment == null) {
            mFragment = (QuickSearchFiledFragment) getChildFragmentManager().findFragmentByTag(QuickSearchFiledFragment.class.getName());
        }
        if (mFragment == null) {
            mFragment = Bundler.quickSearchFiledFragment(mWorkSheetView, mWorkSheetId, mAppId, mProjectId, mPermissionType, userLocalFilters)
                    .create();
        }
        mFragment.setRelevanceSearchItems(mRelevanceSearchItems);
        mFragment.setAppDetail(mAppDetailData);
        if(mContainerView!=null && mFragment!=null) {
            mFragment.setContainerView(mContainerView);
        }
        mFragment.setParentFragment(this);
        if (!mFragment.isAdded()) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_container, mFragment, QuickSearchFiledFragment.class.getName())
                    .commit();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife binds `mFlContainer` to the inflated view; the returned unbinder is released
        // in `onDestroyView`.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }



    /**
     * Stores the activity so `setView` can pass it to a child created later, and forwards it at
     * once when the child already exists.
     */
    public void setContainerView(Activity view) {
        this.mContainerView = view;
        if (view != null && mFragment != null) {
            mFragment.setContainerView(view);
        }
    }
    /**
     * Date, date-time and time controls open a `DateTimeMoreListFragment` over the child in the
     * same container, on the back stack so that `goBack` or `onBackPressed` removes it.
     * `commitAllowingStateLoss` lets the commit go through even after state has been saved. Other
     * controls start the row-selection activity instead, and the chosen rows come back through
     * `onEventSelectRelevanceRow`.
     */
    public void onLoadMoreClick(WorkSheetFilterItem filterItem, WorksheetTemplateControl control, ArrayList<Integer> selectComBineTypes) {
        mSelectControl = control;
        if (control.isDateControl() || control.isDateTimeControl() || control.isTimeControl()) {
            mSelectDateTimeMoreFragment = Bundler.dateTimeMoreListFragment(selectComBineTypes, filterItem).create();
            mSelectDateTimeMoreFragment.setContainerView(this);
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_container, mSelectDateTimeMoreFragment)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        } else {
            mSelectRelevanceFilterItem = filterItem;
            // The control is stored under `"control"` plus its id, and `SelectedRowJson` is set to
            // an empty string before the selection activity starts.
            WeakDataHolder.getInstance().saveData("control"+control.mControlId,control);
            WeakDataHolder.getInstance().saveData("SelectedRowJson","");
            Bundler.selectRelevanceRowActivity(control.mDataSource, null, !filterItem.isMulitipleSelect(), control.sourceEntityName, control.mControlId, QuickSearchContainerFragment.class, null, null,control.mSourceContrilId, null, control.viewId, null,  control.appId, null)
                    .mFastFilterItem(filterItem)
                    .start(getActivity());
        }
    }

    public void goBack() {
        // With no back-stack entries only the base child is showing, so nothing is popped.
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
        }
    }


    @Subscribe
    public void onEventSelectRelevanceRow(EventSelectRelevanceRow event) {
        // An event is handled only when `check`, given this class and the control id saved in
        // `onLoadMoreClick`, returns true. It also needs a filter item to have been saved.
        if (mSelectControl != null && event.check(QuickSearchContainerFragment.class, mSelectControl.mControlId)) {
            if (mSelectRelevanceFilterItem != null) {
                try{
                    if(mSelectRelevanceFilterItem.relevanceList!=null && event.mAllList!=null){
                        // The stored list is replaced only by a longer one. For example, a stored
                        // list of 3 and an event list of 5 gives 5 entries, while an event list of
                        // 2 keeps the stored 3.
                        if(event.mAllList.size()>mSelectRelevanceFilterItem.relevanceList.size()){
                            mSelectRelevanceFilterItem.relevanceList.clear();
                            mSelectRelevanceFilterItem.relevanceList.addAll(event.mAllList);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Only controls of type 29 set `filterType` 24, `spliceType` 1 and the values. The
                // adapter is refreshed for every matched event.
                if (mSelectRelevanceFilterItem.isMulitipleSelect()) {
                    if (mSelectControl != null && mSelectControl.mType == 29) {
                        mSelectRelevanceFilterItem.filterType = 24;
                        mSelectRelevanceFilterItem.spliceType = 1;
                        if (mSelectRelevanceFilterItem.values == null) {
                            mSelectRelevanceFilterItem.values = new ArrayList<>();
                        }
                        if (event.selectedList != null && event.selectedList.size() > 0) {
                            for (WorksheetRecordListEntity e : event.selectedList) {
                                // Multi-select adds each non-empty row id not yet present. For
                                // example, values `[a]` with selected rows `a`, `b` and an empty
                                // id becomes `[a, b]`.
                                if (!TextUtils.isEmpty(e.getRowId()) && !mSelectRelevanceFilterItem.values.contains(e.getRowId())) {
                                    mSelectRelevanceFilterItem.values.add(e.getRowId());
                                }
                            }
                        }
                    }
                } else {
                    if (mSelectControl != null && mSelectControl.mType == 29) {
                        mSelectRelevanceFilterItem.filterType = 24;
                        mSelectRelevanceFilterItem.spliceType = 1;
                        if (mSelectRelevanceFilterItem.values == null) {
                            mSelectRelevanceFilterItem.values = new ArrayList<>();
                        }
                        if (event.selectedList != null && event.selectedList.size() > 0) {
                            // Single-select replaces all values with the first selected row's id.
                            mSelectRelevanceFilterItem.values.clear();
                            mSelectRelevanceFilterItem.values.add(event.selectedList.get(0).getRowId());
                        }
                    }
                }
                refreshAdapter();
            }
        }
    }

    public void onBackPressed(WorkSheetFilterItem filterItem) {
        // Pops the top page, such as the date-time list, and then refreshes the child so that it
        // shows any change made on that page.
        getChildFragmentManager().popBackStack();
        if (mFragment != null) {
            mFragment.refreshAdapter();
        }
    }

    public String getViewid() {
       return  mWorkSheetView.viewId;
    }

    public void refreshAdapter() {
        if(mFragment!=null){
            mFragment.refreshAdapter();
        }
    }

    public void resetSet() {
        if(mFragment!=null){
            mFragment.resetSet();
        }
    }

    public void setRelevanceSearchItems(ArrayList<WorkSheetFilterItem> relevanceSearchItems) {
        try {
            // The items are stored before being forwarded, so `setView` can still hand them to the
            // child even when forwarding here throws.
            mRelevanceSearchItems = relevanceSearchItems;
            mFragment.setRelevanceSearchItems(relevanceSearchItems);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void onDateChanged(Integer type) {
        // The child adapter is refreshed whatever type is passed in.
        mFragment.refreshAdapter();
    }

    public void setAppDetail(AppDetailData appDetail) {
        // Only stored here; `setView` passes it to the child.
        this.mAppDetailData = appDetail;
    }
}
