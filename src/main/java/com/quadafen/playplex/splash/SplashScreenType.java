package com.quadafen.playplex.splash;

/**
 * How the loading screen is drawn, decided by the raw resources the app ships.
 */
public enum SplashScreenType {
    MOVIE_ANIMATION, FRAMES_ANIMATION, STATIC_PICTURE
}
