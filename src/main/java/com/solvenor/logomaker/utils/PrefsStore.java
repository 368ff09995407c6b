/*
 * Wraps a single private SharedPreferences file named "logomaker" behind a singleton with generic
 * get and put. put picks the editor method from the runtime class of the value, and get picks the
 * getter from the requested class, returning "", false or 0 for missing keys. Every write uses
 * apply, which updates memory at once and saves to disk in the background.
 */
package com.solvenor.logomaker.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    private static final String PREFS_NAME = "logomaker";
    private static PrefsStore instance;
    private SharedPreferences preferences;

    private PrefsStore(Context context) {
        // Uses the application context, so the static singleton holds no Activity.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static PrefsStore getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsStore(context);
        }
        return instance;
    }

    public void clearAll() {
        // preferences is set in the constructor, so this guard only fires if that assignment
        // produced null.
        if (preferences == null) {
            throw new RuntimeException("Please int Shared Preferences first!");
        }
        preferences.edit()
                .clear()
                .apply();
    }

    public void remove(String key) {
        if (preferences == null) {
            throw new RuntimeException("Please int Shared Preferences first!");
        }
        preferences.edit()
                .remove(key)
                .apply();
    }

    public boolean contains(String key) {
        if (preferences == null) {
            throw new RuntimeException("Please int Shared Preferences first!");
        }
        return preferences.contains(key);
    }

    /**
     * Only String, Boolean, Float, Integer and Long are handled; any other class returns null.
     */
    public <T> T get(String key, Class<T> tClass) {
        if (preferences == null) {
            throw new RuntimeException("Please int Shared Preferences first!");
        }
        if (tClass == String.class) {
            return (T) preferences.getString(key, "");
        } else if (tClass == Boolean.class) {
            return (T) Boolean.valueOf(preferences.getBoolean(key, false));
        } else if (tClass == Float.class) {
            return (T) Float.valueOf(preferences.getFloat(key, 0.0f));
        } else if (tClass == Integer.class) {
            return (T) Integer.valueOf(preferences.getInt(key, 0));
        } else if (tClass == Long.class) {
            return (T) Long.valueOf(preferences.getLong(key, 0));
        }
        return null;
    }

    public <T> void put(String key, T value) {
        if (preferences == null) {
            throw new RuntimeException("Please int Shared Preferences first!");
        }
        SharedPreferences.Editor editor = preferences.edit();
        // A value of any other type, null included, matches no branch, so the empty edit is
        // applied and the stored entry is left unchanged.
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        }
        editor.apply();
    }
}
