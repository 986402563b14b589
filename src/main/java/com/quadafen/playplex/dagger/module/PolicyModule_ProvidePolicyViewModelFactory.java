/*
 * Builds a PolicyViewModel through PolicyModule from an ObservableLifecycle, a GetPolicyUseCase
 * and an ExceptionHandler. Each one is resolved from its provider only when get() runs, then
 * passed through provideInstance to proxyProvidePolicyViewModel, which calls the module and
 * rejects a null result. The factory keeps no instance, so repeated get() calls repeat both the
 * lookups and the module call.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.domain.usecases.GetPolicyUseCase;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.settings.policy.PolicyViewModel;
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PolicyModule_ProvidePolicyViewModelFactory implements Factory<PolicyViewModel> {
  private final PolicyModule module;

  /**
   * The lifecycle given to the view model; it is resolved per get(), so each new view model
   * receives whatever this provider returns at that moment.
   */
  private final Provider<ObservableLifecycle> lifecycleProvider;

  private final Provider<GetPolicyUseCase> policyUseCaseProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  /**
   * Holds the references only; none of the three providers is touched here.
   */
  public PolicyModule_ProvidePolicyViewModelFactory(
      PolicyModule module,
      Provider<ObservableLifecycle> lifecycleProvider,
      Provider<GetPolicyUseCase> policyUseCaseProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.policyUseCaseProvider = policyUseCaseProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public PolicyViewModel get() {
    return provideInstance(
        module, lifecycleProvider, policyUseCaseProvider, exceptionHandlerProvider);
  }

  public static PolicyViewModel provideInstance(
      PolicyModule module,
      Provider<ObservableLifecycle> lifecycleProvider,
      Provider<GetPolicyUseCase> policyUseCaseProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    // Lookups happen in argument order: lifecycle, use case, exception handler. An exception from
    // an earlier one stops the later lookups and the module call.
    return proxyProvidePolicyViewModel(
        module, lifecycleProvider.get(), policyUseCaseProvider.get(), exceptionHandlerProvider.get());
  }

  public static PolicyModule_ProvidePolicyViewModelFactory create(
      PolicyModule module,
      Provider<ObservableLifecycle> lifecycleProvider,
      Provider<GetPolicyUseCase> policyUseCaseProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new PolicyModule_ProvidePolicyViewModelFactory(
        module, lifecycleProvider, policyUseCaseProvider, exceptionHandlerProvider);
  }

  /**
   * Usable with already-resolved values; a null from providePolicyViewModel makes checkNotNull
   * throw a NullPointerException with the message below.
   */
  public static PolicyViewModel proxyProvidePolicyViewModel(
      PolicyModule instance,
      ObservableLifecycle observableLifecycle,
      GetPolicyUseCase getPolicyUseCase,
      ExceptionHandler exceptionHandler) {
    return Preconditions.checkNotNull(
        instance.providePolicyViewModel(observableLifecycle, getPolicyUseCase, exceptionHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
