package com.mylibs.utils;

/**
 * File name helpers.
 */
public final class FileUtil {
    private FileUtil() {
    }

    /** The last segment of a path or URL ("a/b/c.png" gives "c.png"); null stays null. */
    public static String getFileName(String path) {
        return path == null ? null : path.substring(path.lastIndexOf('/') + 1);
    }
}
