package com.quadafen.playplex.ui.switcher;

/**
 * Hears which list the user picked in the episodes/clips switcher.
 */
public interface OnClipsEpisodeEventListener {

    void onEpisodeListSelected();

    void onClipsListSelected();
}
