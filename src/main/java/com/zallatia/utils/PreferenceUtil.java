/*
 * Reads and writes single values in the app's default SharedPreferences, always reached through
 * AppAplication.getInstance(). setPreference stores a value under the type it has at run time.
 * Each typed getter reads it back, with or without a caller default.
 */
package com.zallatia.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zallatia.application.AppAplication;

public class PreferenceUtil {

    public static final String PREF_KS_SESSION = "preference_cmm_ks_session_v3";
    public static final String PREF_KS_EXPIRATION_TIME = "preference_cmm_ks_expiration_v3";

    /**
     * The runtime type picks the putter. A Double is narrowed to float, so 0.1 comes back from
     * getFloatPreference as 0.1f, about 0.100000001, and must be read as a float. A null or any
     * other type matches no branch, so commit writes nothing for that key.
     */
    public static void setPreference(String name, Object value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(AppAplication.getInstance()).edit();
        if (value instanceof String) {
            editor.putString(name, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(name, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(name, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(name, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(name, (Float) value);
        } else if (value instanceof Double) {
            editor.putFloat(name, ((Double) value).floatValue());
        }
        // commit writes synchronously on the calling thread; its boolean result is not checked.
        editor.commit();
    }

    public static String getStringPreference(String name, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(AppAplication.getInstance()).getString(name, defaultValue);
    }

    /**
     * SharedPreferences getters throw ClassCastException when the key holds a different type, so
     * read with the same type that was written.
     */
    public static Integer getIntPreference(String name, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(AppAplication.getInstance()).getInt(name, defaultValue);
    }

    public static Boolean getBooleanPreference(String name, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(AppAplication.getInstance()).getBoolean(name, defaultValue);
    }

    public static Long getLongPreference(String name, long defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(AppAplication.getInstance()).getLong(name, defaultValue);
    }

    public static Float getFloatPreference(String name, float defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(AppAplication.getInstance()).getFloat(name, defaultValue);
    }

    public static String getStringPreference(String name) {
        return getStringPreference(name, null);
    }

    /**
     * Missing keys give -1 here; the other no-default getters give null for strings, false, 0L and
     * 0f.
     */
    public static Integer getIntPreference(String name) {
        return getIntPreference(name, -1);
    }

    public static Boolean getBooleanPreference(String name) {
        return getBooleanPreference(name, false);
    }

    public static Long getLongPreference(String name) {
        return getLongPreference(name, 0L);
    }

    public static Float getFloatPreference(String name) {
        return getFloatPreference(name, 0);
    }
}
