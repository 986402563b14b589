/*
 * Chooses how third-party SDKs are started, and binds the MixPanel settings and storage interfaces
 * to concrete classes. The initializer is a singleton chosen once from
 * HardwareConfig.isRunningOnTv. TV devices get an initializer that takes no collaborators, and
 * other devices get the mobile one, built with the application, analytics and three reporters.
 * MixPanel settings are backed by SharedPreferences, and the MixPanel repository by the database
 * helper.
 */
package com.quadafen.playplex.dagger.module

import android.app.Application
import android.content.SharedPreferences

import com.quadafen.playplex.reporting.ThirdPartyAnalytics
import com.quadafen.playplex.reporting.apptentive.ApptentiveEventsReporter
import com.quadafen.playplex.reporting.facebook.FacebookEventsReporter
import com.quadafen.playplex.reporting.mixpanel.MixPanelRepository
import com.quadafen.playplex.reporting.mixpanel.MixPanelSettings
import com.quadafen.playplex.reporting.mixpanel.storage.MixPanelSharedPreferencesTools
import com.quadafen.playplex.reporting.tune.TuneReporter
import com.quadafen.playplex.session.database.DatabaseHelper
import com.quadafen.playplex.session.database.DatabaseMixPanelRepository
import com.quadafen.playplex.splash.ThirdPartyMobileSdkInitializer
import com.quadafen.playplex.splash.ThirdPartySdkInitializer
import com.quadafen.playplex.splash.ThirdPartyTvSdkInitializer

import dagger.Lazy
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class TrackerModule {

    /**
     * The reporters arrive as dagger.Lazy, so none is created unless the mobile initializer calls
     * get() on it. On the TV branch they are never resolved.
     */
    @Singleton @Provides
    internal fun provideThirdPartySdkInitializer(
        hardwareConfig: HardwareConfig,
        application: Application,
        thirdPartyAnalytics: ThirdPartyAnalytics,
        apptentiveEventsReporter: Lazy<ApptentiveEventsReporter>,
        facebookEventsReporter: Lazy<FacebookEventsReporter>,
        tuneReporter: Lazy<TuneReporter>
    ): ThirdPartySdkInitializer =
        if (hardwareConfig.isRunningOnTv) {
            ThirdPartyTvSdkInitializer()

        } else {
            ThirdPartyMobileSdkInitializer(
                application,
                thirdPartyAnalytics,
                apptentiveEventsReporter,
                facebookEventsReporter,
                tuneReporter
            )
        }

    /**
     * This is unscoped, so each injection creates a new MixPanelSharedPreferencesTools over the
     * injected SharedPreferences.
     */
    @Provides internal fun provideMixPanelSettings(sharedPreferences: SharedPreferences): MixPanelSettings =
        MixPanelSharedPreferencesTools(sharedPreferences)

    /**
     * This is unscoped, so each injection gets a new DatabaseMixPanelRepository wrapping the
     * injected DatabaseHelper.
     */
    @Provides internal fun provideMixPanelRepository(databaseHelper: DatabaseHelper): MixPanelRepository =
        DatabaseMixPanelRepository(databaseHelper)
}
