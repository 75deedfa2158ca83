/*
 * Lets the user pick rows of a related worksheet and hands them back over the event bus.
 * Bundler.inject fills the @Arg fields from the intent, setView sets the list's choice mode and
 * the confirm button, and initData requests the rows, whose reply renderRows shows. post()
 * collects the ticked rows against mRows, posts them with the opener's class and control id, and
 * finishes. The request's subscription is dropped in onDestroy.
 */
package com.lorbedor.presentation.ui.worksheet;

import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lorbedor.R;
import com.lorbedor.data.model.net.worksheet.WorksheetRecordListEntity;
import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterItem;
import com.lorbedor.data.net.api.WorksheetApi;
import com.lorbedor.data.net.common.ApiException;
import com.lorbedor.presentation.eventbus.MDEventBus;
import com.lorbedor.presentation.ui.base.BaseActivityV2;
import com.lorbedor.presentation.ui.base.IPresenter;
import com.lorbedor.presentation.ui.worksheet.event.EventSelectRelevanceRow;
import com.lorbedor.presentation.util.rx.RxUtil;

import in.workarounds.bundler.Bundler;
import in.workarounds.bundler.annotations.Arg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

/**
 * Lists the rows of the related worksheet (mDataSource) and posts the picked ones as
 * EventSelectRelevanceRow, tagged with the class and control id it was opened with. With one pick
 * allowed a tap picks; otherwise the confirm button does. The filter item's values start ticked.
 */
public class SelectRelevanceRowActivity extends BaseActivityV2 {
    @Arg
    String mDataSource;
    @Arg
    boolean isSingle;
    @Arg
    String sourceEntityName;
    @Arg
    String mControlId;
    @Arg
    Class<?> mClass;
    @Arg
    String mSourceControlId;
    @Arg
    String mViewId;
    @Arg
    String mAppId;
    @Arg
    WorkSheetFilterItem mFastFilterItem;
    /**
     * Rows in the order they are listed, so a ListView position indexes the matching entity in
     * post().
     */
    private final ArrayList<WorksheetRecordListEntity> mRows = new ArrayList<>();
    private ListView mLvRows;
    private Subscription mSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_relevance_row;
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
        setTitle(sourceEntityName);
        mLvRows = findViewById(R.id.lv_rows);
        // Single mode gives radio-style rows and multiple mode check boxes; the row layout chosen
        // in renderRows matches this mode.
        mLvRows.setChoiceMode(isSingle ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        if (isSingle) {
            // ListView updates its checked position before calling this listener, so the tapped
            // row is already ticked when post() reads the choices.
            mLvRows.setOnItemClickListener((parent, view, position, id) -> post());
        }
        findViewById(R.id.btn_confirm).setOnClickListener(v -> post());
    }

    @Override
    protected void initData() {
        Map<String, Object> body = new HashMap<>();
        // The body names the related worksheet, view and app; the reply list goes to renderRows,
        // and a failure only shows its message in a toast.
        body.put("worksheetId", mDataSource);
        body.put("viewId", mViewId);
        body.put("appId", mAppId);
        mSubscription = getApplicationComponent().retrofitFactory().create(WorksheetApi.class)
                .getFilterRows(body)
                .map(ApiException.data())
                .compose(RxUtil.applyAsySchedulers())
                .subscribe(this::renderRows, e -> util().toastor().showToast(e.getMessage()));
    }

    private void renderRows(ArrayList<WorksheetRecordListEntity> rows) {
        mRows.addAll(rows);
        ArrayList<String> titles = new ArrayList<>();
        for (WorksheetRecordListEntity row : rows) {
            titles.add(row.title);
        }
        mLvRows.setAdapter(new ArrayAdapter<>(this, isSingle ? android.R.layout.simple_list_item_single_choice
                : android.R.layout.simple_list_item_multiple_choice, titles));
        // The rows already picked for the filter item start ticked.
        for (int i = 0; i < rows.size(); i++) {
            // Example: filter values {r2} with rows r1, r2, r3 tick only position 1. A null item
            // or null values ticks nothing.
            if (mFastFilterItem != null && mFastFilterItem.values != null && mFastFilterItem.values.contains(rows.get(i).getRowId())) {
                mLvRows.setItemChecked(i, true);
            }
        }
    }

    private void post() {
        ArrayList<WorksheetRecordListEntity> selected = new ArrayList<>();
        SparseBooleanArray checked = mLvRows.getCheckedItemPositions();
        // Example: rows A, B, C with positions 0 and 2 ticked give selected [A, C]. Before the
        // rows arrive mRows is empty, so a confirm posts an empty selection.
        for (int i = 0; i < mRows.size(); i++) {
            if (checked != null && checked.get(i)) {
                selected.add(mRows.get(i));
            }
        }
        // The event carries every listed row as well as the picked ones;
        // EventSelectRelevanceRow.check lets only the screen matching mClass and mControlId take
        // it.
        MDEventBus.getBus().post(new EventSelectRelevanceRow(mClass, mControlId, mRows, selected));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops a late reply from calling renderRows on a destroyed screen; the
        // field is null if initData never ran.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
