/*
 * Declares an activity-scoped Dagger subcomponent, configured by BalaActivityModule, that fills
 * the injected members of two activity classes.
 */
package com.quadafen.playplex.dagger.component;

import com.quadafen.playplex.bala.options.BalaNotifierOptionsActivity;
import com.quadafen.playplex.bala.updates.BalaNotifierShowUpdatesActivity;
import com.quadafen.playplex.dagger.module.BalaActivityModule;
import com.quadafen.playplex.dagger.scope.ActivityScope;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = BalaActivityModule.class)
public interface BalaActivityComponent {

    /**
     * Dagger picks the overload by static type, so pass the concrete activity.
     */
    void inject(BalaNotifierShowUpdatesActivity activity);

    void inject(BalaNotifierOptionsActivity activity);

}
