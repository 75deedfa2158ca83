package com.lorbedor.presentation.util.worksheet;

/** Rules for worksheet controls and values. */
public class WorkSheetControlUtils {
    // area: workflow

    // area: address
    /** Joins the POI's province, city, district and snippet, skipping empty parts and a part that repeats the one before it (a municipality's province and city). */
    public static String getDetailAddressByPoiItem(com.amap.api.services.core.PoiItem poiItem) {
        StringBuilder sb = new StringBuilder();
        String last = null;
        for (String part : new String[]{poiItem.getProvinceName(), poiItem.getCityName(), poiItem.getAdName(), poiItem.getSnippet()}) {
            if (part != null && !part.isEmpty() && !part.equals(last)) {
                sb.append(part);
                last = part;
            }
        }
        return sb.toString();
    }

    // area: print

    // area: widget
}
