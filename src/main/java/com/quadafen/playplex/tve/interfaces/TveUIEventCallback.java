package com.quadafen.playplex.tve.interfaces;

/**
 * Hears the buttons of the component's success screens.
 */
public interface TveUIEventCallback {

    void learnMoreButtonClicked();

    void watchNowButtonClicked();
}
