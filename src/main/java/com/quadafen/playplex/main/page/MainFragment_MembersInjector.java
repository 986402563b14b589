/*
 * Holds one static setter for each dependency field that MainFragment declares. Each setter
 * assigns the given object straight to its field, with no null check or other logic. A field stays
 * unset until its setter runs. The setters do not depend on each other, so they can be called in
 * any order.
 */
package com.quadafen.playplex.main.page;

import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.main.HomeSoundManager;
import com.quadafen.playplex.main.backgroundvideo.BackgroundPageLogic;
import com.quadafen.playplex.main.page.home.impl.HomeVideoBinder;
import com.quadafen.playplex.main.page.home.parallax.ParallaxManager;
import com.quadafen.playplex.main.page.shortform.VideoScaleFactor;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.settings.PlaybackConfig;
import com.quadafen.playplex.utils.DisplayInfo;
import com.quadafen.playplex.video.delegates.PlayerMediator;

/**
 * Static setters for MainFragment's own fields. The base class fields go through the
 * BaseFragment and VideoPlayingFragment injectors.
 */
public final class MainFragment_MembersInjector {
  /**
   * Private, so the class is used only through its static setters.
   */
  private MainFragment_MembersInjector() {}

  /**
   * Writes the field directly. This requires MainFragment's fields to be non-private and visible
   * from this package.
   */
  public static void injectNavigator(MainFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPlaybackConfig(MainFragment instance, PlaybackConfig playbackConfig) {
    instance.playbackConfig = playbackConfig;
  }

  public static void injectPlayerMediator(MainFragment instance, PlayerMediator playerMediator) {
    instance.playerMediator = playerMediator;
  }

  public static void injectExceptionHandler(MainFragment instance, ExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  public static void injectParallaxManager(MainFragment instance, ParallaxManager parallaxManager) {
    instance.parallaxManager = parallaxManager;
  }

  public static void injectVideoScaleFactor(MainFragment instance, VideoScaleFactor videoScaleFactor) {
    instance.videoScaleFactor = videoScaleFactor;
  }

  public static void injectDisplayInfo(MainFragment instance, DisplayInfo displayInfo) {
    instance.displayInfo = displayInfo;
  }

  public static void injectBackgroundPageLogic(MainFragment instance, BackgroundPageLogic backgroundPageLogic) {
    instance.backgroundPageLogic = backgroundPageLogic;
  }

  public static void injectVideoBinder(MainFragment instance, HomeVideoBinder videoBinder) {
    instance.videoBinder = videoBinder;
  }

  public static void injectFeaturesConfig(MainFragment instance, FeaturesConfig featuresConfig) {
    instance.featuresConfig = featuresConfig;
  }

  public static void injectSoundManager(MainFragment instance, HomeSoundManager soundManager) {
    instance.soundManager = soundManager;
  }

  /**
   * Like every setter here, a null tracker is stored as is.
   */
  public static void injectTracker(MainFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
