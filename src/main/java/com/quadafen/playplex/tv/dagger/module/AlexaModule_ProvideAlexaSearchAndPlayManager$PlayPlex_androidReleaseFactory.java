/*
 * Dagger factory that assembles an AlexaSearchAndPlayManager from seven dependencies, each held as
 * a Provider and resolved only when get() runs. get() passes the module and the providers to
 * provideInstance, which resolves them and calls the static proxy; the proxy calls the module's
 * provider method and rejects a null result. The factory keeps no built manager, so each get()
 * resolves every provider again and produces a new manager. The bridge and the subject come from
 * separate providers, so whether they share instances depends on what those providers return.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.arch.ApplicationLifecycle;
import com.quadafen.playplex.reporting.bento.reporters.AlexaEventReporter;
import com.quadafen.playplex.splash.loaders.StartupLoader;
import com.quadafen.playplex.tv.firetv.alexa.AlexaEventBridge;
import com.quadafen.playplex.tv.firetv.alexa.AlexaPlayerContentUseCase;
import com.quadafen.playplex.tv.firetv.alexa.AlexaSearchAndPlayManager;
import com.quadafen.playplex.tv.firetv.alexa.eventbus.AlexaEventSubject;
import com.quadafen.playplex.ui.Toaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlexaModule_ProvideAlexaSearchAndPlayManager$PlayPlex_androidReleaseFactory implements Factory<AlexaSearchAndPlayManager> {
  /**
   * The module instance whose provider method does the actual construction.
   */
  private final AlexaModule module;

  private final Provider<AlexaEventBridge> alexaEventBridgeProvider;

  private final Provider<AlexaEventSubject> alexaEventSubjectProvider;

  private final Provider<AlexaPlayerContentUseCase> alexaPlayerContentUseCaseProvider;

  private final Provider<AlexaEventReporter> alexaEventReporterProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ApplicationLifecycle> applicationLifecycleProvider;

  private final Provider<StartupLoader> startupLoaderProvider;

  /**
   * Stores all eight arguments as given, in the same order as the module method's parameters,
   * without calling any provider.
   */
  public AlexaModule_ProvideAlexaSearchAndPlayManager$PlayPlex_androidReleaseFactory(AlexaModule module, Provider<AlexaEventBridge> alexaEventBridgeProvider, Provider<AlexaEventSubject> alexaEventSubjectProvider, Provider<AlexaPlayerContentUseCase> alexaPlayerContentUseCaseProvider, Provider<AlexaEventReporter> alexaEventReporterProvider, Provider<Toaster> toasterProvider, Provider<ApplicationLifecycle> applicationLifecycleProvider, Provider<StartupLoader> startupLoaderProvider) {
    this.module = module;
    this.alexaEventBridgeProvider = alexaEventBridgeProvider;
    this.alexaEventSubjectProvider = alexaEventSubjectProvider;
    this.alexaPlayerContentUseCaseProvider = alexaPlayerContentUseCaseProvider;
    this.alexaEventReporterProvider = alexaEventReporterProvider;
    this.toasterProvider = toasterProvider;
    this.applicationLifecycleProvider = applicationLifecycleProvider;
    this.startupLoaderProvider = startupLoaderProvider;
  }

  /**
   * Each call repeats the full resolution below; nothing is reused between calls.
   */
  @Override
  public AlexaSearchAndPlayManager get() {
    return provideInstance(module, alexaEventBridgeProvider, alexaEventSubjectProvider, alexaPlayerContentUseCaseProvider, alexaEventReporterProvider, toasterProvider, applicationLifecycleProvider, startupLoaderProvider);
  }

  public static AlexaSearchAndPlayManager provideInstance(AlexaModule module, Provider<AlexaEventBridge> alexaEventBridgeProvider, Provider<AlexaEventSubject> alexaEventSubjectProvider, Provider<AlexaPlayerContentUseCase> alexaPlayerContentUseCaseProvider, Provider<AlexaEventReporter> alexaEventReporterProvider, Provider<Toaster> toasterProvider, Provider<ApplicationLifecycle> applicationLifecycleProvider, Provider<StartupLoader> startupLoaderProvider) {
    // Providers are resolved left to right: bridge, subject, content use case, reporter, toaster,
    // lifecycle, startup loader. An exception from any one stops the rest, and the module method
    // is never called.
    return proxyProvideAlexaSearchAndPlayManager$PlayPlex_androidRelease(module, alexaEventBridgeProvider.get(), alexaEventSubjectProvider.get(), alexaPlayerContentUseCaseProvider.get(), alexaEventReporterProvider.get(), toasterProvider.get(), applicationLifecycleProvider.get(), startupLoaderProvider.get());
  }

  public static AlexaModule_ProvideAlexaSearchAndPlayManager$PlayPlex_androidReleaseFactory create(AlexaModule module, Provider<AlexaEventBridge> alexaEventBridgeProvider, Provider<AlexaEventSubject> alexaEventSubjectProvider, Provider<AlexaPlayerContentUseCase> alexaPlayerContentUseCaseProvider, Provider<AlexaEventReporter> alexaEventReporterProvider, Provider<Toaster> toasterProvider, Provider<ApplicationLifecycle> applicationLifecycleProvider, Provider<StartupLoader> startupLoaderProvider) {
    // Builds the factory only; no dependency is touched until get().
    return new AlexaModule_ProvideAlexaSearchAndPlayManager$PlayPlex_androidReleaseFactory(module, alexaEventBridgeProvider, alexaEventSubjectProvider, alexaPlayerContentUseCaseProvider, alexaEventReporterProvider, toasterProvider, applicationLifecycleProvider, startupLoaderProvider);
  }

  public static AlexaSearchAndPlayManager proxyProvideAlexaSearchAndPlayManager$PlayPlex_androidRelease(AlexaModule instance, AlexaEventBridge alexaEventBridge, AlexaEventSubject alexaEventSubject, AlexaPlayerContentUseCase alexaPlayerContentUseCase, AlexaEventReporter alexaEventReporter, Toaster toaster, ApplicationLifecycle applicationLifecycle, StartupLoader startupLoader) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message, so get() never yields null.
    return Preconditions.checkNotNull(instance.provideAlexaSearchAndPlayManager$PlayPlex_androidRelease(alexaEventBridge, alexaEventSubject, alexaPlayerContentUseCase, alexaEventReporter, toaster, applicationLifecycle, startupLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
