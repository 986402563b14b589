/*
 * Provides application-wide singletons for the TV app: an activity lifecycle watcher and the
 * tracker built on it, an episode session bus, and a catalog manager. The catalog manager is
 * shared with the Tve sign-in status listener.
 */
package com.quadafen.playplex.tv.dagger.module

import android.app.Application

import com.quadafen.playplex.session.event.EpisodeSessionBus
import com.quadafen.playplex.tv.error.TvActivityLifecycleErrorWatcher
import com.quadafen.playplex.tv.error.TvLastActivityTracker
import com.quadafen.playplex.tv.firetv.catalog.CapabilitiesSender
import com.quadafen.playplex.tv.firetv.catalog.CatalogManager
import com.quadafen.playplex.tv.firetv.catalog.CatalogStorage
import com.quadafen.playplex.tve.TveSignInStatusListener
import com.quadafen.playplex.tve.interfaces.TveStatus

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class TvModule {

    @Singleton
    @Provides
    internal fun provideTvActivityLifecycleErrorWatcher(
        application: Application
    ): TvActivityLifecycleErrorWatcher =
            TvActivityLifecycleErrorWatcher().also(application::registerActivityLifecycleCallbacks)

    @Singleton
    @Provides
    internal fun provideTvLastActivityTracker(
        tvActivityErrorWatcher: TvActivityLifecycleErrorWatcher
    ): TvLastActivityTracker = TvLastActivityTracker(tvActivityErrorWatcher)

    @Singleton
    @Provides
    internal fun provideEpisodeSessionBus(): EpisodeSessionBus = EpisodeSessionBus()

    @Singleton
    @Provides
    internal fun provideCatalogManager(
        catalogStorage: CatalogStorage,
        capabilitiesSender: CapabilitiesSender
    ): CatalogManager = CatalogManager(catalogStorage, capabilitiesSender)

    /**
     * Because CatalogManager is a singleton, the listener works with the same catalog manager as
     * every other consumer in the component.
     */
    @Singleton
    @Provides
    internal fun provideTveSignInStatusListener(
        tveStatus: TveStatus,
        catalogManager: CatalogManager
    ): TveSignInStatusListener = TveSignInStatusListener(tveStatus, catalogManager)
}
