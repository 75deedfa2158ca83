package com.lorbedor.presentation.ui.preview;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Hands objects too large for an intent from one screen to the next. Only weak references are
 * kept: an object nothing else holds may be gone when it is read, so readers keep a fallback.
 */
public class WeakDataHolder {
    public static final String PRINT_QRCODE_INFO = "PRINT_QRCODE_INFO";
    private static final WeakDataHolder sInstance = new WeakDataHolder();
    private final Map<String, WeakReference<Object>> mData = new HashMap<>();

    public static WeakDataHolder getInstance() {
        return sInstance;
    }

    public synchronized void saveData(String key, Object data) {
        mData.put(key, new WeakReference<>(data));
    }

    public synchronized Object getData(String key) {
        WeakReference<Object> reference = mData.get(key);
        return reference == null ? null : reference.get();
    }
}
