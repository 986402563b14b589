/*
 * Holds at most one loading view per controller. showLoader creates one from the factory and adds
 * it full size only while none is held, so a later call with another screen type keeps the first
 * view. removeLoader detaches the view and clears the field. Both calls set the container's
 * visibility whether or not a view was held.
 */
package com.quadafen.playplex.splash;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Puts the loading view into a container while content loads, and takes it out again.
 */
public class LoaderController {

    private final SplashViewFactory splashViewFactory;
    @Nullable
    private View loaderView;

    public LoaderController(SplashViewFactory splashViewFactory) {
        this.splashViewFactory = splashViewFactory;
    }

    public void showLoader(ViewGroup container, @Nullable SplashScreenType screenType) {
        if (loaderView == null) {
            loaderView = splashViewFactory.create(screenType);
            container.addView(loaderView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        container.setVisibility(View.VISIBLE);
    }

    public void removeLoader(ViewGroup container) {
        if (loaderView != null) {
            container.removeView(loaderView);
            loaderView = null;
        }
        container.setVisibility(View.GONE);
    }
}
