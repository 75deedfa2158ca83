package com.lorbedor.data.model.net.worksheet;

/** The ids that locate a worksheet row's part (app, sheet, view, row). */
public class WorkSheetModularIds {
}
