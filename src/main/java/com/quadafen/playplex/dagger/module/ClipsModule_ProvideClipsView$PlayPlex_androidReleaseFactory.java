/*
 * Assembles the ClipsView from an Android Context, a ClipsTracker, a ClipsViewModel, a
 * ClipVideoBinder, AccessibilityUtils, DisplayInfo and a NextVideoClipActivator. get() passes the
 * seven stored providers to provideInstance, which resolves each once and hands the values in the
 * same order to proxyProvideClipsView$PlayPlex_androidRelease. That method calls the matching
 * ClipsModule method and throws a NullPointerException if it returns null. The factory keeps no
 * result, so every get() resolves all seven inputs and calls the module again.
 */
package com.quadafen.playplex.dagger.module;

import android.content.Context;
import com.quadafen.playplex.accessibility.AccessibilityUtils;
import com.quadafen.playplex.main.page.clips.ClipsTracker;
import com.quadafen.playplex.main.page.clips.ClipsView;
import com.quadafen.playplex.main.page.clips.impl.ClipVideoBinder;
import com.quadafen.playplex.main.page.clips.impl.ClipsViewModel;
import com.quadafen.playplex.main.page.clips.impl.NextVideoClipActivator;
import com.quadafen.playplex.utils.DisplayInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClipsModule_ProvideClipsView$PlayPlex_androidReleaseFactory implements Factory<ClipsView> {
  private final ClipsModule module;

  /**
   * Only the provider is stored, so a Context is obtained afresh on each call.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies a ClipsTracker, which is passed to the module under the parameter name reporter.
   */
  private final Provider<ClipsTracker> reporterProvider;

  private final Provider<ClipsViewModel> clipsViewModelProvider;

  private final Provider<ClipVideoBinder> clipVideoBinderProvider;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  private final Provider<DisplayInfo> displayInfoProvider;

  private final Provider<NextVideoClipActivator> nextVideoClipActivatorProvider;

  /**
   * Saves the module and the seven providers as given and checks none of them. A null provider
   * fails only when provideInstance calls get() on it.
   */
  public ClipsModule_ProvideClipsView$PlayPlex_androidReleaseFactory(ClipsModule module, Provider<Context> contextProvider, Provider<ClipsTracker> reporterProvider, Provider<ClipsViewModel> clipsViewModelProvider, Provider<ClipVideoBinder> clipVideoBinderProvider, Provider<AccessibilityUtils> accessibilityUtilsProvider, Provider<DisplayInfo> displayInfoProvider, Provider<NextVideoClipActivator> nextVideoClipActivatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.reporterProvider = reporterProvider;
    this.clipsViewModelProvider = clipsViewModelProvider;
    this.clipVideoBinderProvider = clipVideoBinderProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.displayInfoProvider = displayInfoProvider;
    this.nextVideoClipActivatorProvider = nextVideoClipActivatorProvider;
  }

  @Override
  public ClipsView get() {
    return provideInstance(module, contextProvider, reporterProvider, clipsViewModelProvider, clipVideoBinderProvider, accessibilityUtilsProvider, displayInfoProvider, nextVideoClipActivatorProvider);
  }

  public static ClipsView provideInstance(ClipsModule module, Provider<Context> contextProvider, Provider<ClipsTracker> reporterProvider, Provider<ClipsViewModel> clipsViewModelProvider, Provider<ClipVideoBinder> clipVideoBinderProvider, Provider<AccessibilityUtils> accessibilityUtilsProvider, Provider<DisplayInfo> displayInfoProvider, Provider<NextVideoClipActivator> nextVideoClipActivatorProvider) {
    // Arguments are evaluated left to right. For example, if the ClipVideoBinder provider throws,
    // the AccessibilityUtils, DisplayInfo and NextVideoClipActivator providers are never asked and
    // no view is built.
    return proxyProvideClipsView$PlayPlex_androidRelease(module, contextProvider.get(), reporterProvider.get(), clipsViewModelProvider.get(), clipVideoBinderProvider.get(), accessibilityUtilsProvider.get(), displayInfoProvider.get(), nextVideoClipActivatorProvider.get());
  }

  public static ClipsModule_ProvideClipsView$PlayPlex_androidReleaseFactory create(ClipsModule module, Provider<Context> contextProvider, Provider<ClipsTracker> reporterProvider, Provider<ClipsViewModel> clipsViewModelProvider, Provider<ClipVideoBinder> clipVideoBinderProvider, Provider<AccessibilityUtils> accessibilityUtilsProvider, Provider<DisplayInfo> displayInfoProvider, Provider<NextVideoClipActivator> nextVideoClipActivatorProvider) {
    // Equivalent to calling the constructor with the same arguments.
    return new ClipsModule_ProvideClipsView$PlayPlex_androidReleaseFactory(module, contextProvider, reporterProvider, clipsViewModelProvider, clipVideoBinderProvider, accessibilityUtilsProvider, displayInfoProvider, nextVideoClipActivatorProvider);
  }

  public static ClipsView proxyProvideClipsView$PlayPlex_androidRelease(ClipsModule instance, Context context, ClipsTracker reporter, ClipsViewModel clipsViewModel, ClipVideoBinder clipVideoBinder, AccessibilityUtils accessibilityUtils, DisplayInfo displayInfo, NextVideoClipActivator nextVideoClipActivator) {
    // Only the returned view is null-checked; null inputs reach the module unchanged.
    return Preconditions.checkNotNull(instance.provideClipsView$PlayPlex_androidRelease(context, reporter, clipsViewModel, clipVideoBinder, accessibilityUtils, displayInfo, nextVideoClipActivator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
