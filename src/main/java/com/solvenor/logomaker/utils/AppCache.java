package com.solvenor.logomaker.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory hand-over of objects too large for an Intent (bitmaps) between screens.
 */
public class AppCache {
    private static final AppCache instance = new AppCache();
    private final Map<String, Object> data = new HashMap<>();

    public static AppCache getInstance() {
        return instance;
    }

    public Map<String, Object> getData() {
        return data;
    }
}
