package com.lorbedor.domain.interactor.qiniu;

/** Named by the worksheet record interfaces; no member is used yet. */
public class QiNiuUploadInfo {
}
