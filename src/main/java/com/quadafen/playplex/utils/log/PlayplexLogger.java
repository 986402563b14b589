package com.quadafen.playplex.utils.log;

import android.app.Application;
import android.support.annotation.NonNull;

/**
 * Configures {@link Log}: messages below {@code minPriority} (an android.util.Log priority; 0
 * lets everything through) are dropped, and the application's package is the default tag.
 */
public class PlayplexLogger implements Logger {

    private final int minPriority;
    private final Application application;

    public PlayplexLogger(int minPriority, @NonNull Application application) {
        this.minPriority = minPriority;
        this.application = application;
    }

    @Override
    public void init() {
        Log.configure(minPriority, application.getPackageName());
    }
}
