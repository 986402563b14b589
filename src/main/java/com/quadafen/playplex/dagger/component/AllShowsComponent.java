/*
 * Activity-scoped subcomponent that injects both the all-shows activity and its fragment from
 * ShowsModule. Both see the same scoped bindings when one component instance injects them.
 */
package com.quadafen.playplex.dagger.component;

import com.quadafen.playplex.dagger.module.ShowsModule;
import com.quadafen.playplex.dagger.scope.ActivityScope;
import com.quadafen.playplex.main.allshows.AllShowsActivity;
import com.quadafen.playplex.main.allshows.AllShowsFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = ShowsModule.class)
public interface AllShowsComponent {

    void inject(AllShowsFragment fragment);

    void inject(AllShowsActivity activity);
}
