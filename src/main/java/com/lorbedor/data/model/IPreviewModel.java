package com.lorbedor.data.model;

/**
 * A file that can be previewed or downloaded.
 */
public interface IPreviewModel {
    String getFileId();

    String getFileName();

    long getFileSize();

    String getNodeId();

    String getOriginUrl();

    String getPreview_url();

    boolean isKnowledge();

    boolean allowDownload();

    boolean allowPreview();
}
