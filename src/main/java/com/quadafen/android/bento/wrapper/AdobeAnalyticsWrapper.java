/*
 * Forwards each action or state name and its property map, unchanged, to the static Adobe
 * Analytics calls, through instance methods.
 */
package com.quadafen.android.bento.wrapper;

import com.adobe.mobile.Analytics;

import java.util.Map;

public class AdobeAnalyticsWrapper {

    public void trackAction(final String action, final Map<String, Object> props) {
        Analytics.trackAction(action, props);
    }

    public void trackState(final String state, final Map<String, Object> props) {
        Analytics.trackState(state, props);
    }
}
