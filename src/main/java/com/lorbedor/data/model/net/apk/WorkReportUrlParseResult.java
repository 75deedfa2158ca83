package com.lorbedor.data.model.net.apk;

/** What a work-report page URL names. */
public class WorkReportUrlParseResult {
}
