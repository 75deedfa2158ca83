package com.lorbedor.app.utils;

/** The soft keyboard: hiding it, and the last measured height that panels open at. */
public class KeyBoardUtils {
    // area: print

    // area: other
}
