/*
 * Gives screen-reader support for views: it checks whether spoken feedback with touch exploration
 * is on, speaks text from a string resource or a CharSequence, and sends a focus event, either at
 * once or after a delay. Each delayed call subscribes to an empty Observable that is delayed onto
 * the main thread, and only its completion callback does the real work. Resource-id overloads
 * resolve the string through the injected Resources and then follow the CharSequence path.
 */
package com.quadafen.playplex.accessibility;

import android.content.res.Resources;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.quadafen.playplex.utils.log.Log;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AccessibilityUtils {
    /**
     * Delay in milliseconds used by every delayed announcement and focus event.
     */
    private static final int SCREEN_READER_DELAY = 200;
    private final Resources resources;
    private final AccessibilityManager accessibilityManager;

    @Inject
    public AccessibilityUtils(AccessibilityManager accessibilityManager, Resources resources) {
        this.accessibilityManager = accessibilityManager;
        this.resources = resources;
    }

    public boolean isScreenReaderActive() {
        // True only when accessibility is enabled and touch exploration is also on; either one
        // alone returns false.
        return accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled();
    }

    /**
     * Makes the announcement after a short delay.
     */
    public void makeAnnouncementWithDelay(@StringRes int announcement, View view) {
        makeAnnouncementWithDelay(resources.getString(announcement), view);
    }

    /**
     * Makes the announcement after a short delay.
     */
    public void makeAnnouncementWithDelay(CharSequence announcement, View view) {
        // The empty source emits no items, so the onNext lambda never runs; only the completion,
        // shifted by SCREEN_READER_DELAY (200 ms), triggers the announcement.
        getDelayedObservable().subscribe(
                (o) ->
                {
                },
                error -> Log.wtf("accessability failed", error),
                () -> makeAnnouncement(announcement, view));
    }

    public void makeAnnouncement(@StringRes int announcement, View view) {
        makeAnnouncement(resources.getString(announcement), view);
    }

    public void makeAnnouncement(CharSequence announcement, View view) {
        // Any exception from the view is logged rather than rethrown, since a delayed call may
        // reach a view that is no longer usable.
        try {
            view.announceForAccessibility(announcement);
        } catch (Exception e) {
            Log.wtf("view is gone as called via delay?", e);
        }
    }

    public void setFocusWithDelay(View view) {
        getDelayedObservable().subscribe(
                object -> {
                },
                error -> Log.wtf("accessability failed", error),
                () -> setFocus(view));
    }

    public void makeAnnouncementWithDelayAndFocusAfter(@StringRes int announcement, View view) {
        makeAnnouncementWithDelayAndFocusAfter(resources.getString(announcement), view);
    }

    public void makeAnnouncementWithDelayAndFocusAfter(CharSequence announcement, View view) {
        // Two independent 200 ms timers are started, the announcement's first and then the focus
        // event's.
        makeAnnouncementWithDelay(announcement, view);
        setFocusWithDelay(view);
    }

    protected Observable<Object> getDelayedObservable() {
        // Protected, so a subclass can replace the timing source that both delayed methods use.
        return delay(Observable.empty());
    }

    private <T> Observable<T> delay(Observable<T> observable) {
        // The time-based delay delivers on the main thread, so completion callbacks can touch
        // views.
        return observable.delay(SCREEN_READER_DELAY, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
    }

    private void setFocus(View view) {
        try {
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        } catch (Exception e) {
            Log.wtf("view is gone as called via delay?", e);
        }
    }
}
