package com.lorbedor.presentation.ui.image.event;

/** Named by the worksheet record interfaces; no member is used yet. */
public class ImageSelectResultEvent {
}
