/*
 * Builds a SettingsGridViewModel from five dependencies: a settings cards source, a TV navigator,
 * a screen tracker, a policy info use case and an exception handler. get passes the stored
 * providers to provideInstance, which resolves each one in constructor order and constructs a new
 * view model. create wraps the providers in a factory, and newSettingsGridViewModel builds one
 * from values that are already resolved. Each call to get yields a separate SettingsGridViewModel.
 */
package com.quadafen.playplex.tv.settings;

import com.quadafen.playplex.domain.usecases.GetPolicyInfoUseCase;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.tv.TvScreenTracker;
import com.quadafen.playplex.tv.navigation.TvNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsGridViewModel_Factory implements Factory<SettingsGridViewModel> {
  /**
   * Despite its name, this field is a Provider of SettingsCardsProvider, not the cards provider
   * itself. The value is obtained with get.
   */
  private final Provider<SettingsCardsProvider> settingsCardsProvider;

  private final Provider<TvNavigator> tvNavigatorProvider;

  private final Provider<TvScreenTracker> screenTrackerProvider;

  private final Provider<GetPolicyInfoUseCase> getPolicyInfoUseCaseProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  /**
   * Only stores the providers. None is resolved until get is called, so construction succeeds even
   * if a dependency cannot yet be produced.
   */
  public SettingsGridViewModel_Factory(
      Provider<SettingsCardsProvider> settingsCardsProvider,
      Provider<TvNavigator> tvNavigatorProvider, Provider<TvScreenTracker> screenTrackerProvider,
      Provider<GetPolicyInfoUseCase> getPolicyInfoUseCaseProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.settingsCardsProvider = settingsCardsProvider;
    this.tvNavigatorProvider = tvNavigatorProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.getPolicyInfoUseCaseProvider = getPolicyInfoUseCaseProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  /**
   * Delegates to the static provideInstance so that a factory instance and a direct static call
   * share one construction path.
   */
  @Override
  public SettingsGridViewModel get() {
    return provideInstance(settingsCardsProvider, tvNavigatorProvider, screenTrackerProvider, getPolicyInfoUseCaseProvider, exceptionHandlerProvider);
  }

  public static SettingsGridViewModel provideInstance(
      Provider<SettingsCardsProvider> settingsCardsProvider,
      Provider<TvNavigator> tvNavigatorProvider, Provider<TvScreenTracker> screenTrackerProvider,
      Provider<GetPolicyInfoUseCase> getPolicyInfoUseCaseProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    // The providers are resolved left to right in the constructor's positional order: cards,
    // navigator, tracker, policy use case, exception handler. Swapping two same-typed arguments
    // would not be caught, but these five types all differ. If one provider throws, no view model
    // is built.
    return new SettingsGridViewModel(settingsCardsProvider.get(), tvNavigatorProvider.get(), screenTrackerProvider.get(), getPolicyInfoUseCaseProvider.get(), exceptionHandlerProvider.get());
  }

  /**
   * Returns a factory holding the five providers in the same order as the constructor parameters.
   */
  public static SettingsGridViewModel_Factory create(
      Provider<SettingsCardsProvider> settingsCardsProvider,
      Provider<TvNavigator> tvNavigatorProvider, Provider<TvScreenTracker> screenTrackerProvider,
      Provider<GetPolicyInfoUseCase> getPolicyInfoUseCaseProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new SettingsGridViewModel_Factory(settingsCardsProvider, tvNavigatorProvider, screenTrackerProvider, getPolicyInfoUseCaseProvider, exceptionHandlerProvider);
  }

  /**
   * Takes already-resolved values, so no provider is consulted. The arguments pass straight
   * through in the same order.
   */
  public static SettingsGridViewModel newSettingsGridViewModel(
      SettingsCardsProvider settingsCardsProvider, TvNavigator navigator, TvScreenTracker tracker,
      GetPolicyInfoUseCase getPolicyInfoUseCase, ExceptionHandler exceptionHandler) {
    return new SettingsGridViewModel(settingsCardsProvider, navigator, tracker, getPolicyInfoUseCase, exceptionHandler);
  }
}
