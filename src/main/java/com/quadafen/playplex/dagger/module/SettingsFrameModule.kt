/*
 * Builds the settings screen's per-fragment objects for Dagger: a lifecycle tied to the given
 * SettingsFragment, the settings and TV-provider view models, and the help-section view model with
 * its mapper. Every provider here is fragment-scoped, so each object is created once per component
 * and then shared. The ObservableLifecycle is the one that both view models are passed through
 * observe with. SettingsTveViewModel is an input to SettingsViewModel, so Dagger builds the TV
 * model first. Build, feature and playback configs come from outside this module and are read here
 * only to seed initial values and help items.
 */
package com.quadafen.playplex.dagger.module

import android.content.res.Resources

import com.quadafen.playplex.FeaturesConfig
import com.quadafen.playplex.config.PlayPlexBuildConfig
import com.quadafen.playplex.dagger.scope.FragmentScope
import com.quadafen.playplex.navigation.Navigator
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.settings.PlaybackConfig
import com.quadafen.playplex.settings.SettingsFragment
import com.quadafen.playplex.settings.SettingsNavigator
import com.quadafen.playplex.settings.SettingsTveViewModel
import com.quadafen.playplex.settings.SettingsViewModel
import com.quadafen.playplex.settings.SettingsViewModelInitialValues
import com.quadafen.playplex.settings.helpsection.HelpItemMapper
import com.quadafen.playplex.settings.helpsection.HelpSectionViewModel
import com.quadafen.playplex.tve.impl.TveServiceSettingsHelper
import com.quadafen.playplex.utils.AppConfigurationProvider
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle
import com.quadafen.playplex.utils.lifecycle.linkedTo
import com.quadafen.playplex.utils.lifecycle.observe

import dagger.Module
import dagger.Provides

/**
 * The fragment passed in is the only state this module holds, and it anchors the lifecycle below.
 */
@Module
class SettingsFrameModule(private val fragment: SettingsFragment) {

    /**
     * Because this is fragment-scoped, both view models that observe a lifecycle get this same
     * instance, linked to this fragment.
     */
    @FragmentScope @Provides
    fun getObservableLifecycle() = ObservableLifecycle().linkedTo(fragment)

    /**
     * This bundles the three configs into one object, which is handed to SettingsViewModel as its
     * starting values.
     */
    @FragmentScope @Provides
    fun getSettingsViewModelInitialValues(
        buildConfig: PlayPlexBuildConfig,
        featuresConfig: FeaturesConfig,
        playbackConfig: PlaybackConfig
    ) =
        SettingsViewModelInitialValues(buildConfig, featuresConfig, playbackConfig)

    @FragmentScope @Provides
    fun provideSettingsTveViewModel(
        lifecycle: ObservableLifecycle,
        resources: Resources,
        featuresConfig: FeaturesConfig,
        tveServiceSettingsHelper: TveServiceSettingsHelper,
        navigator: Navigator
    ) = SettingsTveViewModel(resources, featuresConfig, tveServiceSettingsHelper, navigator).observe(lifecycle)

    /**
     * This receives the fragment-scoped SettingsTveViewModel above, so the settings model and the
     * TV section share one TV view model.
     */
    @FragmentScope @Provides
    fun provideSettingsViewModel(
        tracker: Tracker,
        lifecycle: ObservableLifecycle,
        tveViewModel: SettingsTveViewModel,
        playbackConfig: PlaybackConfig,
        initialValues: SettingsViewModelInitialValues
    ) =
        SettingsViewModel(tracker, playbackConfig, tveViewModel, initialValues).observe(lifecycle)

    /**
     * policyInfo, isGdprEnabled and appPublicVersionName are read once, when the mapper is first
     * requested. Because the mapper is fragment-scoped, it keeps those values for the life of this
     * component.
     */
    @FragmentScope @Provides
    fun provideHelpItemMapper(
        appConfigurationProvider: AppConfigurationProvider,
        featuresConfig: FeaturesConfig,
        buildConfig: PlayPlexBuildConfig
    ) =
        HelpItemMapper(
            appConfigurationProvider.getAppConfiguration().policyInfo,
            featuresConfig.isGdprEnabled,
            buildConfig.appPublicVersionName
        )

    @FragmentScope @Provides
    fun provideHelpSectionViewModel(
        settingsNavigator: SettingsNavigator,
        helpItemMapper: HelpItemMapper
    ) =
        HelpSectionViewModel(settingsNavigator, helpItemMapper)
}
