package com.quadafen.playplex.video.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.LinearLayout;

import com.quadafen.playplex.accessibility.AccessibilityUtils;
import com.quadafen.playplex.dagger.DaggerDependencies;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * Superclass for upper and lower controls.
 */
public abstract class ControlsView extends LinearLayout {

    /**
     * Notified with the requested visibility, before it is applied to the view.
     */
    public interface ControlsVisibilityChangeListener {
        void onControlsVisibilityChanged(int visibility);
    }

    /**
     * A HashSet, so adding the same listener twice has no effect and notification order is
     * unspecified.
     */
    private final Set<ControlsVisibilityChangeListener> visibilityChangeListeners =
            new HashSet<>();

    /**
     * Returned from getAccessibilityNodeProvider while the controls are marked not accessible.
     */
    private final AccessibilityNodeProvider EMPTY = new AccessibilityNodeProvider() {};

    @Inject AccessibilityUtils accessibilityUtils;

    private int visibility;
    private boolean accessible = true;
    private boolean visibilityLocked = false;

    public ControlsView(Context context) {
        super(context);
        init();
    }

    public ControlsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ControlsView(Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Injection must run before the screen reader check, which reads accessibilityUtils; that
        // check also covers the field staying null.
        DaggerDependencies.inject(this);

        setVisibleIfAccessibilityOn();
    }

    /**
     * We set your visibility to Visible, if screen reader is present
     * so it could be accessible by it. It will be always visible when
     * accessibility is on.
     */
    private void setVisibleIfAccessibilityOn() {
        if (accessibilityUtils != null && accessibilityUtils.isScreenReaderActive()) {
            visibility = View.VISIBLE;
            // Calls super directly, so the lock is not checked and no listener is notified.
            super.setVisibility(visibility);
        }
    }

    @Override
    public void setVisibility(int newVisibility) {
        // While locked, every call is ignored, including listener notification.
        if (visibilityLocked) {
            return;
        }

        // Listeners fire only when the requested value differs from the current one, and they get
        // the requested value even if a screen reader keeps the view VISIBLE.
        if (getVisibility() != newVisibility) {
            for (ControlsVisibilityChangeListener listener : visibilityChangeListeners) {
                listener.onControlsVisibilityChanged(newVisibility);
            }
        }

        // With a screen reader active, any requested value is replaced by VISIBLE.
        visibility = accessibilityUtils.isScreenReaderActive() ? VISIBLE : newVisibility;
        super.setVisibility(visibility);
    }

    /**
     * Add visibility callback, if it was not added before.
     *
     * @param listener callback to track visibility
     */
    public void addOnVisibilityChangeListener(@NonNull ControlsVisibilityChangeListener listener) {
        if (!visibilityChangeListeners.contains(listener)) {
            visibilityChangeListeners.add(listener);
        }
    }

    /**
     * Sets visibility to the passed value and locks it no matter what
     * setVisiblity() is called on the class.
     *
     * @param newVisibility constant from {@link android.view.View}
     */
    public void lockVisibility(int newVisibility) {
        // Must run before the lock is set, because setVisibility ignores calls once locked.
        // Locking again while locked keeps the earlier value.
        setVisibility(newVisibility);
        visibilityLocked = true;
    }

    /**
     * Unlock controls so they can be hidden or shown again.
     */
    public void unlockVisibility() {
        visibilityLocked = false;
    }

    public void setAccessible(boolean accessible) {
        this.accessible = accessible;
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider() {
        if (!accessible) {
            return EMPTY;
        }
        return super.getAccessibilityNodeProvider();
    }

    protected abstract View getGradient();

    public void adjustControlsForAdExperience() {
        // Hides only the gradient; the controls' own visibility is unchanged.
        getGradient().setVisibility(View.GONE);
    }

    public void revertControlsFromAdExperience() {
        getGradient().setVisibility(View.VISIBLE);
    }

}
