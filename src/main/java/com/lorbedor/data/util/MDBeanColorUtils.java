package com.lorbedor.data.util;

/**
 * Colours from the server are web hex ("#RRGGBB" or "#RRGGBBAA"); Android reads the alpha first
 * ("#AARRGGBB").
 */
public class MDBeanColorUtils {
    private static final MDBeanColorUtils INSTANCE = new MDBeanColorUtils();

    public static MDBeanColorUtils getInstance() {
        return INSTANCE;
    }

    /** "#11223344" gives "#44112233"; other values are returned as they are. */
    public String getAlphaHexString(String color) {
        if (color != null && color.length() == 9 && color.charAt(0) == '#') {
            return "#" + color.substring(7) + color.substring(1, 7);
        }
        return color;
    }
}
