package com.lorbedor.presentation.ui.worksheet.event;

/** A workflow push from the socket: the started process's answer for the screen that asked. */
public class EventWorkFlowPushSocket {
    /** The id the asking screen sent with its start request. */
    public String pushUniqueId;
    public String message;
}
