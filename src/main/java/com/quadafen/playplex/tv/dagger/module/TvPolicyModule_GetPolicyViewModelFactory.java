/*
 * Supplies PolicyViewModel by reading resources, the policy use case, the exception handler and
 * the HTML converter from providers. It passes them to TvPolicyModule.getPolicyViewModel, which
 * adds its fixed policy type. The constructor only stores; get() resolves through provideInstance
 * and then the proxy method, which calls the module and rejects null.
 */
package com.quadafen.playplex.tv.dagger.module;

import android.content.res.Resources;
import com.quadafen.playplex.domain.usecases.GetPolicyUseCase;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.tv.settings.PolicyViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvPolicyModule_GetPolicyViewModelFactory implements Factory<PolicyViewModel> {
  private final TvPolicyModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<GetPolicyUseCase> policyUseCaseProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  /**
   * The converter comes from a provider rather than straight from the module, so whatever
   * HtmlConverter binding the graph supplies is what the view model receives.
   */
  private final Provider<PolicyViewModel.HtmlConverter> htmlConverterProvider;

  public TvPolicyModule_GetPolicyViewModelFactory(TvPolicyModule module, Provider<Resources> resourcesProvider, Provider<GetPolicyUseCase> policyUseCaseProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<PolicyViewModel.HtmlConverter> htmlConverterProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.policyUseCaseProvider = policyUseCaseProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.htmlConverterProvider = htmlConverterProvider;
  }

  @Override
  public PolicyViewModel get() {
    return provideInstance(module, resourcesProvider, policyUseCaseProvider, exceptionHandlerProvider, htmlConverterProvider);
  }

  public static PolicyViewModel provideInstance(TvPolicyModule module, Provider<Resources> resourcesProvider, Provider<GetPolicyUseCase> policyUseCaseProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<PolicyViewModel.HtmlConverter> htmlConverterProvider) {
    // Each call reads all four providers before the module runs, in the order resources, use case,
    // handler, converter.
    return proxyGetPolicyViewModel(module, resourcesProvider.get(), policyUseCaseProvider.get(), exceptionHandlerProvider.get(), htmlConverterProvider.get());
  }

  public static TvPolicyModule_GetPolicyViewModelFactory create(TvPolicyModule module, Provider<Resources> resourcesProvider, Provider<GetPolicyUseCase> policyUseCaseProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<PolicyViewModel.HtmlConverter> htmlConverterProvider) {
    return new TvPolicyModule_GetPolicyViewModelFactory(module, resourcesProvider, policyUseCaseProvider, exceptionHandlerProvider, htmlConverterProvider);
  }

  public static PolicyViewModel proxyGetPolicyViewModel(TvPolicyModule instance, Resources resources, GetPolicyUseCase policyUseCase, ExceptionHandler exceptionHandler, PolicyViewModel.HtmlConverter htmlConverter) {
    // The policy type is not an argument here; it comes from the module instance, so one factory
    // always builds view models for a single policy type.
    return Preconditions.checkNotNull(instance.getPolicyViewModel(resources, policyUseCase, exceptionHandler, htmlConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
