/*
 * Writes each injected dependency of MainActivity into its matching lateinit field. Each static
 * method sets exactly one field and does nothing else, and the class itself cannot be
 * instantiated.
 */
package com.quadafen.playplex.main;

import com.quadafen.bala.BalaNotifierLifecycleManager;
import com.quadafen.playplex.accessibility.AccessibilityUtils;
import com.quadafen.playplex.cast.CastIntroduction;
import com.quadafen.playplex.main.carousel.CarouselRecyclerViewAdapter;
import com.quadafen.playplex.main.country.CountryChangedProvider;
import com.quadafen.playplex.main.page.home.parallax.ParallaxManager;
import com.quadafen.playplex.main.pager.PagerViewModel;
import com.quadafen.playplex.splash.LoaderController;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.utils.GoogleApi;
import com.quadafen.playplex.utils.system.FocusManager;

/**
 * Static setters for MainActivity's own fields. The BaseActivity fields go through
 * BaseActivity_MembersInjector.
 */
public final class MainActivity_MembersInjector {
  /**
   * The private constructor leaves only the static setters usable.
   */
  private MainActivity_MembersInjector() {}

  /**
   * MainActivity.onCreate reads this field right after its super call, so it must be written by
   * then. Reading a lateinit property that was never set throws
   * UninitializedPropertyAccessException.
   */
  public static void injectViewModel(MainActivity instance, MainViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The same instance is bound into the layout and updated by setCarouselInfo, so the label on
   * screen follows the flag set there.
   */
  public static void injectLiveTvLabelViewModel(MainActivity instance, LiveTvLabelViewModel liveTvLabelViewModel) {
    instance.liveTvLabelViewModel = liveTvLabelViewModel;
  }

  /**
   * MainActivity.onCreate attaches the pager adapter and the page-selected callback to whichever
   * instance this writes. Writing a different instance afterwards would leave it without them.
   */
  public static void injectPagerViewModel(MainActivity instance, PagerViewModel pagerViewModel) {
    instance.pagerViewModel = pagerViewModel;
  }

  public static void injectTveAuthenticationService(MainActivity instance, ITveAuthenticationService tveAuthenticationService) {
    instance.tveAuthenticationService = tveAuthenticationService;
  }

  public static void injectBalaNotifierActivityManager(MainActivity instance, BalaNotifierLifecycleManager balaNotifierActivityManager) {
    instance.balaNotifierActivityManager = balaNotifierActivityManager;
  }

  public static void injectParallaxManager(MainActivity instance, ParallaxManager parallaxManager) {
    instance.parallaxManager = parallaxManager;
  }

  public static void injectGoogleApi(MainActivity instance, GoogleApi googleApi) {
    instance.googleApi = googleApi;
  }

  public static void injectCastIntroduction(MainActivity instance, CastIntroduction castIntroduction) {
    instance.castIntroduction = castIntroduction;
  }

  public static void injectFocusManager(MainActivity instance, FocusManager focusManager) {
    instance.focusManager = focusManager;
  }

  public static void injectAccessibilityUtils(MainActivity instance, AccessibilityUtils accessibilityUtils) {
    instance.accessibilityUtils = accessibilityUtils;
  }

  public static void injectLoaderController(MainActivity instance, LoaderController loaderController) {
    instance.loaderController = loaderController;
  }

  public static void injectCarouselAdapter(MainActivity instance, CarouselRecyclerViewAdapter carouselAdapter) {
    instance.carouselAdapter = carouselAdapter;
  }

  /**
   * The field names here must match MainActivity's properties, since each setter assigns the field
   * directly.
   */
  public static void injectCountryChangedProvider(MainActivity instance, CountryChangedProvider countryChangedProvider) {
    instance.countryChangedProvider = countryChangedProvider;
  }
}
