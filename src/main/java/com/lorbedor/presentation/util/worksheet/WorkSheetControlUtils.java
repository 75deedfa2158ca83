package com.lorbedor.presentation.util.worksheet;

/** Rules for worksheet controls and values. */
public class WorkSheetControlUtils {
    // area: workflow

    // area: address

    // area: print

    // area: widget
}
