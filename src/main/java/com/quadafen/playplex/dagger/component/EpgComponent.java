/*
 * Activity-scoped subcomponent that fills EpgDetailsFragment's injected members from EpgModule,
 * plus the bindings inherited from its parent component.
 */
package com.quadafen.playplex.dagger.component;

import com.quadafen.playplex.dagger.module.EpgModule;
import com.quadafen.playplex.dagger.scope.ActivityScope;
import com.quadafen.playplex.details.epg.EpgDetailsFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = EpgModule.class)
public interface EpgComponent {

    void inject(EpgDetailsFragment epgDetailsFragment);
}
