package com.quadafen.android.bento.util;

import com.quadafen.android.bento.facade.Facade;

import java.util.HashMap;
import java.util.Map;

/**
 * Stateless helpers that flatten Object-valued maps into String-valued maps.
 */
public final class HashMapUtil {

    /**
     * Converts a HashMap<String, Object> to HashMap<String, String>
     *
     * @param paramsToConvert the HashMap<String, Object> parameter to be converted
     * @return a HashMap<String, String> based on the passed HashMap<String, Object> parameter
     */
    public static HashMap<String, String> objectToStringHashmap(final HashMap<String, Object> paramsToConvert) {
        // A null map gives null, but an empty map gives a new empty map.
        if (paramsToConvert == null) {
            return null;
        }

        final HashMap<String, String> params = new HashMap<>();
        for (Map.Entry<String, Object> entry : paramsToConvert.entrySet()) {
            try {
                // String.valueOf turns a null value into the four-character string "null", not a
                // null entry.
                params.put(entry.getKey(), String.valueOf(entry.getValue()));
            } catch (ClassCastException e) {
                Facade.getInstance().handleException(e);
            }
        }
        return params;
    }

    /**
     * iterates through the hashmap removing the "v." namespace on all keys.
     * Keys without "v." are returned unchanged.
     * returns a hashmap of strings.
     *
     * @param paramsToConvert hashmap we want the values for.
     * @return a hashmap containing the values of the sent hashmap with the "v." namespace removed from all.
     */
    public static HashMap<String, String> removeNamespace(final HashMap<String, Object> paramsToConvert) {
        // Same null and empty handling as objectToStringHashmap.
        if (paramsToConvert == null) {
            return null;
        }

        final HashMap<String, String> params = new HashMap<>();
        for (Map.Entry<String, Object> entry : paramsToConvert.entrySet()) {
            try {
                // Only the leading "v." is removed, so "v.v.x" becomes "v.x". If both "v.a" and
                // "a" are present, they land on the same key and only one survives, depending on
                // HashMap iteration order.
                if (entry.getKey().startsWith("v.")) {
                    params.put(entry.getKey().substring(2), String.valueOf(entry.getValue()));
                } else {
                    params.put(entry.getKey(), String.valueOf(entry.getValue()));
                }

            } catch (ClassCastException e) {
                Facade.getInstance().handleException(e);
            }
        }
        return params;
    }

    // prevent construction
    private HashMapUtil() {
    }
}
