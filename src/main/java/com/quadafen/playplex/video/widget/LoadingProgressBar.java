/*
 * The spinner's setVisibility override applies the lock and tells listeners only of real changes
 * between shown and not shown.
 */
package com.quadafen.playplex.video.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The player's loading spinner. While locked it stays hidden whatever the player asks; its
 * listeners hear when it starts and stops showing.
 */
public class LoadingProgressBar extends ProgressBar {

    public interface LoadingStateChangeListener {
        void onLoadingStateChanged(boolean isLoading);
    }

    /**
     * A LinkedHashSet keeps listeners in the order they were added and ignores a listener that is
     * added twice.
     */
    private final Set<LoadingStateChangeListener> listeners = new LinkedHashSet<>();
    private boolean locked;

    public LoadingProgressBar(Context context) {
        super(context);
    }

    public LoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVisibility(int visibility) {
        // For example, while locked, setVisibility(VISIBLE) becomes GONE. If the spinner is
        // already GONE that is no change, so listeners hear nothing. INVISIBLE and GONE both count
        // as not loading.
        int newVisibility = locked ? GONE : visibility;
        boolean wasLoading = getVisibility() == VISIBLE;
        super.setVisibility(newVisibility);
        boolean loading = newVisibility == VISIBLE;
        // listeners is null if a superclass constructor calls setVisibility, because field
        // initializers run only after that constructor returns. The array copy lets a listener add
        // or remove listeners during its callback.
        if (loading != wasLoading && listeners != null) {
            for (LoadingStateChangeListener listener : listeners.toArray(new LoadingStateChangeListener[0])) {
                listener.onLoadingStateChanged(loading);
            }
        }
    }

    /**
     * Hides the spinner and keeps it hidden until unlocked.
     */
    public void lockLoader() {
        locked = true;
        setVisibility(GONE);
    }

    public void unlockLoader() {
        // Unlocking brings nothing back: the spinner stays hidden until the next setVisibility
        // call.
        locked = false;
    }

    public void addLoadingStateChangeListener(@NonNull LoadingStateChangeListener listener) {
        listeners.add(listener);
    }

    public void removeLoadingStateChangeListener(@NonNull LoadingStateChangeListener listener) {
        listeners.remove(listener);
    }

    public void clearAllLoadingStateChangeListeners() {
        listeners.clear();
    }
}
