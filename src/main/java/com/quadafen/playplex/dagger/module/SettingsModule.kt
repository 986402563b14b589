/*
 * Supplies the settings activity's SettingsNavigator, built once per activity component from the
 * activity and from injected transaction, support and app navigation helpers.
 */
package com.quadafen.playplex.dagger.module

import com.quadafen.playplex.dagger.scope.ActivityScope
import com.quadafen.playplex.navigation.Navigator
import com.quadafen.playplex.settings.SettingsActivity
import com.quadafen.playplex.settings.SettingsNavigator
import com.quadafen.playplex.settings.support.CustomerSupport
import com.quadafen.playplex.utils.FragmentTransactions

import dagger.Module
import dagger.Provides

/**
 * The same SettingsActivity goes both to ActivityModule and to the navigator, so navigation acts
 * on the activity this component was made for.
 */
@Module
class SettingsModule(val activity: SettingsActivity) : ActivityModule(activity){

    @ActivityScope @Provides
    fun provideSettingsNavigator(
        fragmentTransactions: FragmentTransactions,
        customerSupport: CustomerSupport,
        navigator: Navigator
    ) =
        SettingsNavigator(activity, fragmentTransactions, customerSupport, navigator)
}
