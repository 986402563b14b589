/*
 * Builds the ClipsAdapter from a DisplayableItemResolver and a LabelProviderFactory, both resolved
 * from providers and passed to ClipsModule.provideClipsAdapter. Control goes from get() to
 * provideInstance to proxyProvideClipsAdapter, and the last of these rejects a null adapter with a
 * NullPointerException. Nothing is cached, so every get() asks both providers and the module
 * again.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.domain.usecases.labels.LabelProviderFactory;
import com.quadafen.playplex.main.page.clips.ClipsAdapter;
import com.quadafen.playplex.main.page.clips.views.DisplayableItemResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClipsModule_ProvideClipsAdapterFactory implements Factory<ClipsAdapter> {
  private final ClipsModule module;

  private final Provider<DisplayableItemResolver> displayableItemResolverProvider;

  /**
   * Supplies the LabelProviderFactory that reaches the module as its factory parameter.
   */
  private final Provider<LabelProviderFactory> factoryProvider;

  public ClipsModule_ProvideClipsAdapterFactory(ClipsModule module, Provider<DisplayableItemResolver> displayableItemResolverProvider, Provider<LabelProviderFactory> factoryProvider) {
    this.module = module;
    this.displayableItemResolverProvider = displayableItemResolverProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ClipsAdapter get() {
    return provideInstance(module, displayableItemResolverProvider, factoryProvider);
  }

  public static ClipsAdapter provideInstance(ClipsModule module, Provider<DisplayableItemResolver> displayableItemResolverProvider, Provider<LabelProviderFactory> factoryProvider) {
    // The resolver is resolved before the label factory, so an exception from the resolver's
    // provider means the label factory is never asked.
    return proxyProvideClipsAdapter(module, displayableItemResolverProvider.get(), factoryProvider.get());
  }

  public static ClipsModule_ProvideClipsAdapterFactory create(ClipsModule module, Provider<DisplayableItemResolver> displayableItemResolverProvider, Provider<LabelProviderFactory> factoryProvider) {
    return new ClipsModule_ProvideClipsAdapterFactory(module, displayableItemResolverProvider, factoryProvider);
  }

  public static ClipsAdapter proxyProvideClipsAdapter(ClipsModule instance, DisplayableItemResolver displayableItemResolver, LabelProviderFactory factory) {
    // The inputs are not null-checked here; only the returned adapter is.
    return Preconditions.checkNotNull(instance.provideClipsAdapter(displayableItemResolver, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
