// Stand-in for the New Relic agent, a monitoring service that no registry serves. Nothing is sent:
// the builder keeps the token and version, start marks the agent started, and the current
// interaction name is kept.
package com.newrelic.agent.android;

import android.content.Context;

public final class NewRelic {
    private static boolean started;
    private static String interactionName;

    private final String applicationToken;
    private String applicationVersion;

    private NewRelic(String applicationToken) {
        this.applicationToken = applicationToken;
    }

    public static NewRelic withApplicationToken(String applicationToken) {
        return new NewRelic(applicationToken);
    }

    public NewRelic withApplicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
        return this;
    }

    public void start(Context context) {
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }

    public static void setInteractionName(String name) {
        interactionName = name;
    }
}
