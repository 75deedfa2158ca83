package com.lorbedor.presentation.ui.worksheet.event;

/** A workflow push that arrived over the socket, for the web screens. */
public class EventWorkFlowPushSocketV2 {
}
