/*
 * Lists one quick-search row per worksheet control, each showing the control's name and its
 * current filter value. setView takes the controls stored in WeakDataHolder under the worksheet's
 * key and draws the rows; setRelevanceSearchItems supplies the filter items and redraws. Each
 * control is matched to its item by control id, and an item is made for any control without one.
 * The parent fragment must be set before a row's "more" is tapped, since the tap asks it to open
 * that item's page.
 */
package com.lorbedor.presentation.ui.worksheet.fragment.filter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorbedor.R;
import com.lorbedor.data.model.net.app.AppDetailData;
import com.lorbedor.data.model.net.worksheet.WorksheetRecordListEntity;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetView;
import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterItem;
import com.lorbedor.presentation.ui.base.BaseFragmentV2;
import com.lorbedor.presentation.ui.base.IPresenter;
import com.lorbedor.presentation.ui.preview.WeakDataHolder;
import com.lorbedor.presentation.ui.worksheet.NewWorkSheetViewTabActivity;
import com.lorbedor.presentation.ui.worksheet.fragment.QuickSearchContainerFragment;

import in.workarounds.bundler.Bundler;
import in.workarounds.bundler.annotations.Arg;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The quick-search field list: one row per control left in WeakDataHolder by the worksheet
 * screen, each with its filter item; a row's "more" asks the container to open its page.
 */
public class QuickSearchFiledFragment extends BaseFragmentV2 {
    /** The date ranges offered for a date control, labelled by R.array.worksheet_date_ranges. */
    static final ArrayList<Integer> DATE_RANGES = new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9));
    @Arg
    WorkSheetView mWorkSheetView;
    @Arg
    String mWorkSheetId;
    @Arg
    String mAppId;
    @Arg
    String mProjectId;
    @Arg
    int mPermissionType;
    @Arg
    boolean userLocalFilters;

    private ArrayList<WorksheetTemplateControl> mControls = new ArrayList<>();
    private ArrayList<WorkSheetFilterItem> mItems = new ArrayList<>();
    private AppDetailData mAppDetail;
    private Activity mContainerView;
    private QuickSearchContainerFragment mParent;
    private LinearLayout mLlFields;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quick_search_filed;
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
        mLlFields = getView().findViewById(R.id.ll_fields);
        // The key is the shared prefix plus the worksheet id, so each worksheet reads its own
        // controls; with nothing stored, mControls stays empty and no rows are drawn.
        Object controls = WeakDataHolder.getInstance().getData(NewWorkSheetViewTabActivity.QUICK_WORKSHEET_FILTERS_CONTROLS + mWorkSheetId);
        if (controls != null) {
            mControls = (ArrayList<WorksheetTemplateControl>) controls;
        }
        refreshAdapter();
    }

    @Override
    protected void initData() {
    }

    /** The items already set for some controls; the other controls get new ones added here. */
    public void setRelevanceSearchItems(ArrayList<WorkSheetFilterItem> items) {
        // The caller's list is kept and the items itemOf makes are added to it, so the caller sees
        // them too; a null list starts empty.
        mItems = items == null ? new ArrayList<>() : items;
        refreshAdapter();
    }

    public void setAppDetail(AppDetailData appDetail) {
        mAppDetail = appDetail;
    }

    public void setContainerView(Activity containerView) {
        mContainerView = containerView;
    }

    public void setParentFragment(QuickSearchContainerFragment parent) {
        mParent = parent;
    }

    public void refreshAdapter() {
        // Before setView has found the row container there is nothing to draw; setView redraws
        // once the view exists, so items set early still show.
        if (mLlFields == null) {
            return;
        }
        // Every call rebuilds all rows, so a changed item shows after the next refresh.
        mLlFields.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (WorksheetTemplateControl control : mControls) {
            WorkSheetFilterItem item = itemOf(control);
            // Date, date-time and time controls all show a date range and pass DATE_RANGES on
            // "more"; other controls show their picked rows and pass null.
            boolean isDate = control.isDateControl() || control.isDateTimeControl() || control.isTimeControl();
            View row = inflater.inflate(R.layout.item_quick_search_filed, mLlFields, false);
            ((TextView) row.findViewById(R.id.tv_name)).setText(control.controlName);
            ((TextView) row.findViewById(R.id.tv_value)).setText(isDate ? dateText(item) : rowsText(item));
            // The lambda captures this row's item and control, so each "more" opens the page for
            // its own control.
            row.findViewById(R.id.tv_more).setOnClickListener(v -> mParent.onLoadMoreClick(item, control, isDate ? DATE_RANGES : null));
            mLlFields.addView(row);
        }
    }

    /** Clears every item's values and date range. */
    public void resetSet() {
        for (WorkSheetFilterItem item : mItems) {
            // Afterwards dateText and rowsText both show the "any" text for every item.
            item.values = null;
            item.dateRange = 0;
        }
        refreshAdapter();
    }

    private WorkSheetFilterItem itemOf(WorksheetTemplateControl control) {
        for (WorkSheetFilterItem item : mItems) {
            // Example: items for c1 and c3 with controls c1, c2, c3 return the existing c1 and c3
            // items and add one for c2; the next refresh finds it, so no control gets two items.
            if (TextUtils.equals(item.controlId, control.mControlId)) {
                return item;
            }
        }
        WorkSheetFilterItem item = new WorkSheetFilterItem();
        item.controlId = control.mControlId;
        mItems.add(item);
        return item;
    }

    private String dateText(WorkSheetFilterItem item) {
        // A range of 0 means none picked; range 5 shows labels[4] from the same array the range
        // page uses.
        return item.dateRange > 0 ? res().getStringArray(R.array.worksheet_date_ranges)[item.dateRange - 1] : getString(R.string.worksheet_filter_any);
    }

    /** The picked rows by title where the picker listed them, else by id. */
    private String rowsText(WorkSheetFilterItem item) {
        if (item.values == null || item.values.isEmpty()) {
            return getString(R.string.worksheet_filter_any);
        }
        ArrayList<String> names = new ArrayList<>();
        for (String rowId : item.values) {
            String name = rowId;
            // The last listed row with a matching id gives the title; e.g. values [r1, r9] with
            // only r1 listed, titled "North", show "North, r9".
            for (WorksheetRecordListEntity row : item.relevanceList) {
                if (rowId.equals(row.getRowId())) {
                    name = row.title;
                }
            }
            names.add(name);
        }
        return TextUtils.join(", ", names);
    }
}
