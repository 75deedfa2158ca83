package com.lorbedor.presentation.ui.workflow.event;

/** The filter panel's filter is to be applied. */
public class EventConfirmWorkFlowFilter {
}
