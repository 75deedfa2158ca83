package com.lorbedor.presentation.ui.worksheet.event;

import android.text.TextUtils;

import com.lorbedor.data.model.net.worksheet.WorksheetRecordListEntity;

import java.util.ArrayList;

/**
 * Rows picked in SelectRelevanceRowActivity, tagged with the class and control id that opened the
 * picker so that only that screen takes them.
 */
public class EventSelectRelevanceRow {
    public final Class<?> mClass;
    public final String mControlId;
    /** Every row the picker listed, and the picked ones. */
    public ArrayList<WorksheetRecordListEntity> mAllList;
    public ArrayList<WorksheetRecordListEntity> selectedList;

    public EventSelectRelevanceRow(Class<?> clazz, String controlId, ArrayList<WorksheetRecordListEntity> allList, ArrayList<WorksheetRecordListEntity> selectedList) {
        mClass = clazz;
        mControlId = controlId;
        mAllList = allList;
        this.selectedList = selectedList;
    }

    public boolean check(Class<?> clazz, String controlId) {
        return clazz == mClass && TextUtils.equals(controlId, mControlId);
    }
}
