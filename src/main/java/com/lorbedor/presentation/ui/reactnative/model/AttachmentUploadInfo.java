package com.lorbedor.presentation.ui.reactnative.model;

/** Named by the worksheet record interfaces; no member is used yet. */
public class AttachmentUploadInfo {
}
