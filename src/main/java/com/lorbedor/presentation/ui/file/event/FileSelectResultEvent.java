package com.lorbedor.presentation.ui.file.event;

/** Named by the worksheet record interfaces; no member is used yet. */
public class FileSelectResultEvent {
}
