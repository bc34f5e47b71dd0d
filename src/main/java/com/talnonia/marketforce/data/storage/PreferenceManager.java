/*
 * Static helpers that read and write single values in Android SharedPreferences, opening the
 * private preferences file on every call. String, boolean and float values live in the file
 * "prefs_mf360". Int values are kept in the separate file "SAVED_VERSION_CODE", so int keys never
 * share storage with the other types.
 */
package com.talnonia.marketforce.data.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {

    static public void setStringPreference(Context context, String key, String value){

        SharedPreferences.Editor editor ;
        SharedPreferences sharedPrefs = context.getSharedPreferences("prefs_mf360",
                Context.MODE_PRIVATE);

        editor = sharedPrefs.edit();
        editor.putString(key, value);
        // commit writes synchronously and returns only after the write finishes. The apply calls
        // in the other setters return at once and write in the background.
        editor.commit();

    }

    static public String getStringPreference(Context context, String key, String defaultValue){
        SharedPreferences sharedPrefs = context.getSharedPreferences("prefs_mf360",
                Context.MODE_PRIVATE);
        // Returns defaultValue when the key is absent.
        return sharedPrefs.getString(key, defaultValue);
    }


    static public void setBooleanPreference(Context context, String key, boolean value){
        SharedPreferences.Editor editor ;

        SharedPreferences sharedPrefs = context.getSharedPreferences("prefs_mf360",
                Context.MODE_PRIVATE);

        editor = sharedPrefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }
    static public boolean getBooleanPreference(Context context, String key, boolean defaultValue){
        SharedPreferences sharedPrefs = context.getSharedPreferences("prefs_mf360",
                Context.MODE_PRIVATE);
        return sharedPrefs.getBoolean(key, defaultValue);
    }
    static public void setFloatPreference(Context context, String key, float value){
        SharedPreferences.Editor editor ;
        SharedPreferences sharedPrefs = context.getSharedPreferences("prefs_mf360",
                Context.MODE_PRIVATE);

        editor = sharedPrefs.edit();
        editor.putFloat(key, value);
        editor.apply();

    }


    static public int getIntPreference(Context context, String key, int defaultValue) {
        // Reads the int file, not prefs_mf360, so ints read here must have been stored through
        // setIntPreference.
        SharedPreferences sharedPrefs = context.getSharedPreferences("SAVED_VERSION_CODE", Context.MODE_PRIVATE);
        return sharedPrefs.getInt(key, defaultValue);
    }


    static public void setIntPreference(Context context, String key, int value) {
        SharedPreferences.Editor editor ;
        SharedPreferences sharedPrefs = context.getSharedPreferences("SAVED_VERSION_CODE",
                Context.MODE_PRIVATE);

        editor = sharedPrefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }
}
