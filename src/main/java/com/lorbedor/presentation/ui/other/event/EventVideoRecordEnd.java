package com.lorbedor.presentation.ui.other.event;

/** Named by the worksheet record interfaces; no member is used yet. */
public class EventVideoRecordEnd {
}
