/*
 * Activity-scoped subcomponent that injects SettingsActivity from SettingsModule. It is also the
 * parent of two fragment-scoped children, one for the settings frame and one for the policy
 * screen.
 */
package com.quadafen.playplex.dagger.component;

import com.quadafen.playplex.dagger.module.PolicyModule;
import com.quadafen.playplex.dagger.module.SettingsFrameModule;
import com.quadafen.playplex.dagger.module.SettingsModule;
import com.quadafen.playplex.dagger.scope.ActivityScope;
import com.quadafen.playplex.settings.SettingsActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = SettingsModule.class)
public interface SettingsComponent {

    void inject(SettingsActivity settingsActivity);

    /**
     * Each plus call creates a fresh fragment-scoped child. Its scoped bindings live only as long
     * as that child, while activity-scoped ones come from this component.
     */
    SettingsFrameComponent plus(SettingsFrameModule settingsFrameModule);

    PolicyComponent plus(PolicyModule policyModule);
}
