/*
 * Fragment-scoped subcomponent, made through SettingsComponent.plus(PolicyModule), that fills
 * PolicyFragment's injected members and also sees the settings component's bindings.
 */
package com.quadafen.playplex.dagger.component;

import com.quadafen.playplex.dagger.module.PolicyModule;
import com.quadafen.playplex.dagger.scope.FragmentScope;
import com.quadafen.playplex.settings.policy.PolicyFragment;

import dagger.Subcomponent;

@FragmentScope
@Subcomponent(modules = PolicyModule.class)
public interface PolicyComponent {

    void inject(PolicyFragment policyFragment);
}
