package com.quadafen.playplex.pageradapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.quadafen.playplex.main.model.HomeModel;
import com.quadafen.playplex.main.page.VideoPlayingFragment;

/**
 * A pager page that can be detached, pooled and bound to another model. It keeps the view it
 * created the first time, so a reattached page shows it again instead of inflating a new one.
 */
public abstract class RebindableFragment extends VideoPlayingFragment {

    @Nullable
    private View boundView;
    private boolean active;

    public abstract void unbind(HomeModel homeModel);

    public abstract void bindHomeModel(HomeModel homeModel);

    public abstract String getScreenTitle();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boundView = view;
    }

    protected boolean isViewBound() {
        return boundView != null;
    }

    /**
     * The kept view, taken out of the container it was in before.
     */
    protected View getBoundView() {
        View view = boundView;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    protected boolean isActive() {
        return active;
    }

    /**
     * @return true when the page was not active before
     */
    public boolean onActivate() {
        if (active) {
            return false;
        }
        active = true;
        return true;
    }

    /**
     * @return true when the page was active before
     */
    public boolean onDeactivate() {
        if (!active) {
            return false;
        }
        active = false;
        return true;
    }
}
