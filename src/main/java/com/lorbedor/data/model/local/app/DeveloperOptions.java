package com.lorbedor.data.model.local.app;

/** A developer switch: its title and the preference key its on/off value is stored under. */
public class DeveloperOptions {
    public String title;
    public String key;
    public boolean isOpen;

    public DeveloperOptions(String title, String key, boolean isOpen) {
        this.title = title;
        this.key = key;
        this.isOpen = isOpen;
    }
}
