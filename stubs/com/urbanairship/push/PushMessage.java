// Stand-in for Urban Airship's PushMessage: reads a push's fields from its bundle.
package com.urbanairship.push;

import android.os.Bundle;

public class PushMessage {
    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) {
        this.pushBundle = pushBundle;
    }

    public Bundle getPushBundle() {
        return pushBundle;
    }

    /**
     * Reads bare keys such as alert and title; Urban Airship's PushMessage uses keys prefixed with
     * its package name.
     */
    public String getAlert() {
        return pushBundle.getString("alert");
    }

    public String getTitle() {
        return pushBundle.getString("title");
    }

    public boolean isLocalOnly() {
        return Boolean.parseBoolean(pushBundle.getString("local_only"));
    }

    public int getPriority() {
        return intValue("priority", 0);
    }

    public String getCategory() {
        return pushBundle.getString("category");
    }

    public int getVisibility() {
        return intValue("visibility", 1);
    }

    private int intValue(String key, int defaultValue) {
        try {
            return Integer.parseInt(pushBundle.getString(key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
