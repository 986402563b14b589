package com.quadafen.android.bento.util;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * This class is a bridge to android core features for editing and retrieving
 * values from shared preference file on the device.
 */
public class SharedPrefEditor {

    /**
     * One Editor is created in the constructor and reused for every write. Each setter applies
     * immediately, so changes are visible to later getters right away and written to disk
     * asynchronously.
     */
    private SharedPreferences sharedPref;
    private SharedPreferences.Editor editor;

    /**
     * The editor is deliberately kept open here. Every mutating method calls apply itself.
     */
    @SuppressLint("CommitPrefEdits")
    public SharedPrefEditor(SharedPreferences sharedPref) {
        this.sharedPref = sharedPref;
        this.editor = this.sharedPref.edit();
    }

    /**
     * removes every thing in the store
     */
    public void clear() {
        // Removes every key in this preferences file, not only the ones this package writes.
        editor.clear();
        editor.apply();
    }

    /**
     * stores values in SharedPref for provided key
     *
     * @param key
     * @param val
     */
    public void setValue(String key, String val) {
        editor.putString(key, val);
        editor.apply();
    }

    /**
     * stores values in SharedPref for provided key
     *
     * @param key
     * @param val
     */
    public void setValue(String key, Boolean val) {
        // The boxed value is unboxed, so a null val throws NullPointerException. The same holds
        // for the Float and Long setters.
        editor.putBoolean(key, val);
        editor.apply();
    }

    /**
     * stores values in SharedPref for provided key
     *
     * @param key
     * @param val
     */
    public void setValue(String key, int val) {
        editor.putInt(key, val);
        editor.apply();
    }

    /**
     * stores values in SharedPref for provided key
     *
     * @param key
     * @param val
     */
    public void setValue(String key, Float val) {
        editor.putFloat(key, val);
        editor.apply();
    }

    /**
     * stores values in SharedPref for provided key
     *
     * @param key
     * @param val
     */
    public void setValue(String key, Long val) {
        editor.putLong(key, val);
        editor.apply();
    }

    /**
     * stores values in SharedPref for provided key
     *
     * @param key
     * @param val
     */
    public void setValue(String key, Set<?> val) {
        // Every element must be a String. The cast is unchecked, so this is not verified here.
        editor.putStringSet(key, (Set<String>) val);
        editor.apply();
    }

    /**
     * retrieves string values from SharedPref based on provided key
     *
     * @param key
     */
    public String getString(String key) {
        // Getters return fixed defaults for missing keys: null for strings and string sets, false,
        // 0, 0f and 0L. Use contains() to tell "absent" from a stored default.
        return sharedPref.getString(key, null);
    }

    /**
     * retrieves boolean values from SharedPref based on provided key
     *
     * @param key
     */
    public Boolean getBoolean(String key) {
        return sharedPref.getBoolean(key, false);
    }

    /**
     * retrieves int values from SharedPref based on provided key
     *
     * @param key
     */
    public int getInt(String key) {
        return sharedPref.getInt(key, 0);
    }

    /**
     * retrieves float values from SharedPref based on provided key
     *
     * @param key
     */
    public Float getFloat(String key) {
        return sharedPref.getFloat(key, 0);
    }

    /**
     * retrieves long values from SharedPref based on provided key
     *
     * @param key
     */
    public Long getLong(String key) {
        return sharedPref.getLong(key, 0);
    }

    /**
     * retrieves string set values from SharedPref based on provided key
     *
     * @param key
     */
    public Set<String> getStringSet(String key) {
        return sharedPref.getStringSet(key, null);
    }

    /**
     * removes key-value pair based on provided key
     *
     * @param key
     */
    public void remove(String key) {
        editor.remove(key);
        editor.apply();
    }

    /**
     * check the existing of a key value pair
     *
     * @param key provide a key to check the data exist in the sharedPreference
     */
    public boolean contains(String key) {
        return sharedPref.contains(key);
    }
}
