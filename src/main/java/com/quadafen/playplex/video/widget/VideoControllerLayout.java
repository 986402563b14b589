/*
 * Relative layout that remembers its poster, lower-controls and upper-controls children as they
 * are added. Whenever the accessibility framework asks for its node provider, it marks both
 * control views accessible only while no poster is visible. unwrapChildViews clears these
 * references, and accessibility toggling is then skipped until matching children are added again.
 */
package com.quadafen.playplex.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.RelativeLayout;

public class VideoControllerLayout extends RelativeLayout {

    private View posterView;
    private ControlsView lowerControlsView;
    private ControlsView upperControlsView;

    public VideoControllerLayout(Context context) {
        super(context);
    }

    public VideoControllerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoControllerLayout(Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);

        // Each added child matches at most one type, and the return after a match skips the later
        // checks. Adding a second child of the same type replaces the stored reference.
        if (child instanceof PosterView) {
            posterView = child;
            return;
        }

        if (child instanceof LowerControlsView) {
            lowerControlsView = (LowerControlsView) child;
            return;
        }

        if (child instanceof UpperControlsView) {
            upperControlsView = (UpperControlsView) child;
            return;
        }
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider() {
        // For example, a poster that is VISIBLE gives false and hides both controls from
        // accessibility. A poster that is GONE or INVISIBLE, or no poster at all, gives true.
        boolean accessible = posterView == null || posterView.getVisibility() != VISIBLE;
        setAccessibilityControlView(lowerControlsView, accessible);
        setAccessibilityControlView(upperControlsView, accessible);

        return super.getAccessibilityNodeProvider();
    }

    private void setAccessibilityControlView(ControlsView view, boolean accessible) {
        if (view != null) {
            view.setAccessible(accessible);
        }
    }

    public void unwrapChildViews() {
        posterView = null;
        lowerControlsView = null;
        upperControlsView = null;
    }

}
