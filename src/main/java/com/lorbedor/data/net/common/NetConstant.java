package com.lorbedor.data.net.common;

/** Where the app's API is. A run points HOST at its server (the system property lorbedor.host). */
public class NetConstant {
    public static String HOST = System.getProperty("lorbedor.host", "https://www.lorbedor.com/");
}
