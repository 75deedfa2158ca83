package com.lorbedor.widget.model;

/**
 * A widget's stored configuration (JSON in preferences under the widget's key and id): the
 * worksheet (or, for the button widget, the custom page) and the component or report it shows.
 */
public class WidgetConfigureInfo {
    public String mWorkSheetId;
    public String mComponentValue;
    public boolean isWorkSheetReport;
}
