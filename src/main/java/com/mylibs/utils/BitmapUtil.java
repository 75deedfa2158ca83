package com.mylibs.utils;

public class BitmapUtil {
    // area: print

    // area: other
}
