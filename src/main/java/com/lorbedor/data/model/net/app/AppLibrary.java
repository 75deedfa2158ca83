package com.lorbedor.data.model.net.app;

/** An app template of the app library. */
public class AppLibrary {
}
