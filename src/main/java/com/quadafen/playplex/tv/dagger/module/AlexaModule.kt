/*
 * Supplies the Fire TV voice-control objects to a Dagger graph. Every binding is marked
 * @Singleton, so the component that holds this module builds each one at most once. AlexaManager
 * and AlexaEventSubject need nothing and sit at the base: AlexaActivator wraps the manager with an
 * auth listener and a feature config, and AlexaEventBridge and AlexaSearchAndPlayManager both take
 * the one subject instance. The rest, such as Tracker, SharedPreferences, Toaster and
 * StartupLoader, must be bound elsewhere in the graph.
 */
package com.quadafen.playplex.tv.dagger.module

import android.app.Application
import android.content.SharedPreferences
import com.quadafen.playplex.FeaturesConfig
import com.quadafen.playplex.arch.ApplicationLifecycle
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.reporters.AlexaEventReporter
import com.quadafen.playplex.splash.loaders.StartupLoader
import com.quadafen.playplex.tv.firetv.alexa.AlexaActivator
import com.quadafen.playplex.tv.firetv.alexa.AlexaAuthListener
import com.quadafen.playplex.tv.firetv.alexa.AlexaEventBridge
import com.quadafen.playplex.tv.firetv.alexa.AlexaManager
import com.quadafen.playplex.tv.firetv.alexa.AlexaPlayerContentUseCase
import com.quadafen.playplex.tv.firetv.alexa.AlexaPreferences
import com.quadafen.playplex.tv.firetv.alexa.AlexaSearchAndPlayManager
import com.quadafen.playplex.tv.firetv.alexa.eventbus.AlexaEventSubject
import com.quadafen.playplex.ui.Toaster
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Fire TV voice control: one manager, one event subject and one search-and-play manager per
 * process.
 */
@Module
class AlexaModule {

    /**
     * Because this binding is a singleton, the activator below receives this same manager
     * instance.
     */
    @Provides
    @Singleton
    fun provideAlexaManager(): AlexaManager = AlexaManager()

    @Provides
    @Singleton
    internal fun provideAlexaActivator(alexaManager: AlexaManager,
                                       alexaAuthListener: AlexaAuthListener,
                                       featuresConfig: FeaturesConfig): AlexaActivator =
        AlexaActivator(alexaManager, alexaAuthListener, featuresConfig)

    /**
     * Because this binding is a singleton, the bridge and the search-and-play manager are given
     * the same subject.
     */
    @Provides
    @Singleton
    internal fun provideAlexaEventSubject(): AlexaEventSubject = AlexaEventSubject()

    @Provides
    @Singleton
    internal fun provideAlexaEventBridge(application: Application,
                                         alexaEventSubject: AlexaEventSubject): AlexaEventBridge =
        AlexaEventBridge(application, alexaEventSubject)

    @Provides
    @Singleton
    internal fun provideAlexaEventReporter(tracker: Tracker): AlexaEventReporter = AlexaEventReporter(tracker)

    /**
     * Only wraps the SharedPreferences bound in the graph; no values are read here.
     */
    @Provides
    @Singleton
    internal fun provideAlexaPreferences(sharedPreferences: SharedPreferences): AlexaPreferences =
        AlexaPreferences(sharedPreferences)

    /**
     * Pulls in seven dependencies when first needed; the bridge and subject it receives are the
     * same singletons built above.
     */
    @Provides
    @Singleton
    internal fun provideAlexaSearchAndPlayManager(alexaEventBridge: AlexaEventBridge,
                                                  alexaEventSubject: AlexaEventSubject,
                                                  alexaPlayerContentUseCase: AlexaPlayerContentUseCase,
                                                  alexaEventReporter: AlexaEventReporter,
                                                  toaster: Toaster,
                                                  applicationLifecycle: ApplicationLifecycle,
                                                  startupLoader: StartupLoader): AlexaSearchAndPlayManager =
        AlexaSearchAndPlayManager(alexaEventBridge, alexaEventSubject, alexaPlayerContentUseCase,
            alexaEventReporter, toaster, applicationLifecycle, startupLoader)
}
