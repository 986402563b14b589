/*
 * Activity-scoped subcomponent that fills TveActivity's injected members from TveModule and from
 * the bindings its parent component exposes.
 */
package com.quadafen.playplex.dagger.component;

import com.quadafen.playplex.dagger.module.TveModule;
import com.quadafen.playplex.dagger.scope.ActivityScope;
import com.quadafen.playplex.tve.views.TveActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = TveModule.class)
public interface TveComponent {

    void inject(TveActivity activity);
}
