package com.lorbedor.presentation.ui.knowledge.event;

/** Named by the worksheet record interfaces; no member is used yet. */
public class NodeSelectResultEvent {
}
