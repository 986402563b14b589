/*
 * Activity-scoped subcomponent that fills ClipsFragment's injected members from ClipsModule plus
 * the bindings inherited from its parent component.
 */
package com.quadafen.playplex.dagger.component;

import com.quadafen.playplex.dagger.module.ClipsModule;
import com.quadafen.playplex.dagger.scope.ActivityScope;
import com.quadafen.playplex.details.clips.ClipsFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = ClipsModule.class)
public interface ClipsComponent {

    void inject(ClipsFragment clipsFragment);
}
