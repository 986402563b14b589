/*
 * Implements the delegates' PosterView. init loads the image with Glide and shows the poster.
 * setLoading and setControlsVisibility each store one flag and then work out the play button and
 * spinner together, so the order of those calls does not matter.
 */
package com.quadafen.playplex.video.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quadafen.playplex.R;

/**
 * The poster over the player: the video's image, its play button and a spinner while the video
 * loads.
 */
public class PosterView extends FrameLayout implements com.quadafen.playplex.video.delegates.PosterView {

    /**
     * This mirrors the controls' visibility for the play button and stays VISIBLE until it is set
     * otherwise.
     */
    private int controlsVisibility = VISIBLE;
    private boolean loading;

    public PosterView(Context context) {
        super(context);
    }

    public PosterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PosterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public void init(String posterUrl) {
        ImageView image = findViewById(R.id.player_poster_image);
        if (image != null) {
            // An empty or null URL clears the image so an earlier poster doesn't remain. If the
            // image view is missing, nothing is loaded but the poster still shows.
            if (TextUtils.isEmpty(posterUrl)) {
                image.setImageDrawable(null);
            } else {
                Glide.with(getContext()).load(posterUrl).into(image);
            }
        }
        showPoster();
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        updateChildren();
    }

    @Override
    public void showPoster() {
        setVisibility(VISIBLE);
    }

    @Override
    public void hidePoster() {
        setVisibility(GONE);
    }

    public int getControlsVisibility() {
        return controlsVisibility;
    }

    @Override
    public void setControlsVisibility(int visibility) {
        controlsVisibility = visibility;
        updateChildren();
    }

    /**
     * The play button shows with the controls when not loading; the spinner while loading.
     */
    private void updateChildren() {
        View play = findViewById(R.id.poster_play);
        // For example, loading false with controls INVISIBLE gives play INVISIBLE and spinner
        // GONE. Loading true gives play GONE and spinner VISIBLE whatever the controls are.
        if (play != null) play.setVisibility(loading ? GONE : controlsVisibility);
        View spinner = findViewById(R.id.player_poster_loading);
        if (spinner != null) spinner.setVisibility(loading ? VISIBLE : GONE);
    }
}
