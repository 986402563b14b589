/*
 * Fragment-scoped subcomponent, made through SettingsComponent.plus(SettingsFrameModule), that
 * fills SettingsFragment's injected members from that module and its parent.
 */
package com.quadafen.playplex.dagger.component;

import com.quadafen.playplex.dagger.module.SettingsFrameModule;
import com.quadafen.playplex.dagger.scope.FragmentScope;
import com.quadafen.playplex.settings.SettingsFragment;

import dagger.Subcomponent;

@FragmentScope
@Subcomponent(modules = SettingsFrameModule.class)
public interface SettingsFrameComponent {

    void inject(SettingsFragment settingsFragment);
}
