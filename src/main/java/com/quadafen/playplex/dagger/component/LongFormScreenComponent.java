/*
 * Activity-scoped subcomponent that injects SeriesDetailsFragment from LongFormScreenModule. It
 * also acts as the parent of the per-page components.
 */
package com.quadafen.playplex.dagger.component;

import com.quadafen.playplex.dagger.module.LongFormPageModule;
import com.quadafen.playplex.dagger.module.LongFormScreenModule;
import com.quadafen.playplex.dagger.scope.ActivityScope;
import com.quadafen.playplex.details.series.SeriesDetailsFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = LongFormScreenModule.class)
public interface LongFormScreenComponent {

    void inject(SeriesDetailsFragment seriesDetailsFragment);

    /**
     * Each call builds a new child around the module it is given. That child can use this
     * component's activity-scoped bindings but does not share its own bindings with other pages.
     */
    LongFormPageComponent plus(LongFormPageModule longFormPageModule);
}
