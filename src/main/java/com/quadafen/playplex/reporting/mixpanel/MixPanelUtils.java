package com.quadafen.playplex.reporting.mixpanel;

import org.json.JSONException;
import org.json.JSONObject;

public final class MixPanelUtils {

    private MixPanelUtils() {
    }

    /**
     * Adds the amount to the number stored under the name; a missing or non-numeric value counts
     * as 0.
     */
    public static void incrementProperty(JSONObject properties, String name, double amount) throws JSONException {
        properties.put(name, properties.optDouble(name, 0) + amount);
    }
}
