package com.quadafen.playplex.video.delegates;

/**
 * The poster shown over the player before and between videos.
 */
public interface PosterView {
    boolean isVisible();

    void init(String posterUrl);

    void setLoading(boolean loading);

    void showPoster();

    void hidePoster();

    void setControlsVisibility(int visibility);
}
