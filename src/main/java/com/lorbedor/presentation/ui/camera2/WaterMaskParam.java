package com.lorbedor.presentation.ui.camera2;

import java.util.List;

/** What a photo watermark says, in which colour and where. */
public class WaterMaskParam {
    /** The text blocks, one per entry. */
    public List<String> txt;
    /** Characters per row when a block is split into rows. */
    public int itemCount;
    public int txtColor;
    /** One of {@link DefWaterMaskParam.Location}. */
    public int location;

    public static class DefWaterMaskParam {
        public interface Location {
            int left_top = 0;
            int right_top = 1;
            int left_bottom = 2;
            int right_bottom = 3;
            int center = 4;
        }
    }
}
