/*
 * Activity-scoped subcomponent that fills SeriesDetailsActivity's injected members from
 * DetailsModule, together with the bindings inherited from its parent component.
 */
package com.quadafen.playplex.dagger.component;

import com.quadafen.playplex.dagger.module.DetailsModule;
import com.quadafen.playplex.dagger.scope.ActivityScope;
import com.quadafen.playplex.details.SeriesDetailsActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = DetailsModule.class)
public interface DetailsComponent {

    void inject(SeriesDetailsActivity seriesDetailsActivity);
}
