package com.norvarix.mylibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's settings in one SharedPreferences file. The context-free
 * getPreference_String/setPreference_String use the application context given to init, which the
 * Application class calls before any screen runs.
 */
public class PreferenceUtil {

    /**
     * Both the context and context-free methods use this one file, so they read and write the same
     * keys.
     */
    private static final String FILE_NAME = "config";

    private static Context appContext;

    /**
     * Keeps the application context for the context-free methods.
     */
    public static void init(Context context) {
        // The application context is kept so no activity is held by this static field.
        appContext = context.getApplicationContext();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply() writes to disk in the background; the new value is readable at once.
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Reads a string through the context given to init.
     */
    public static String getPreference_String(String key, String defValue) {
        // appContext is null until init runs, so these calls fail before it.
        return prefs(appContext).getString(key, defValue);
    }

    /**
     * Writes a string through the context given to init.
     */
    public static void setPreference_String(String key, String value) {
        prefs(appContext).edit().putString(key, value).apply();
    }

    /**
     * Deletes one key through the context given to init.
     */
    public static void remove(String key) {
        prefs(appContext).edit().remove(key).apply();
    }
}
