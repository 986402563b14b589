/*
 * Each setter stores the given object straight into the field of the same name, with no null
 * check. None of them reads another field, so the three can run in any order.
 */
package com.quadafen.playplex.main.page;

import com.quadafen.playplex.accessibility.AccessibilityUtils;
import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;

/**
 * Static setters for VideoPlayingFragment's fields, shared by the injectors of its subclasses.
 */
public final class VideoPlayingFragment_MembersInjector {
  private VideoPlayingFragment_MembersInjector() {}

  public static void injectAccessibilityUtils(VideoPlayingFragment instance, AccessibilityUtils accessibilityUtils) {
    instance.accessibilityUtils = accessibilityUtils;
  }

  /**
   * Takes the sign-in service by its interface type, so any implementation can be set.
   */
  public static void injectTveAuthenticationService(VideoPlayingFragment instance,
      ITveAuthenticationService tveAuthenticationService) {
    instance.tveAuthenticationService = tveAuthenticationService;
  }

  public static void injectCastManagerProvider(VideoPlayingFragment instance, CastManagerProvider castManagerProvider) {
    instance.castManagerProvider = castManagerProvider;
  }
}
