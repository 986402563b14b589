/*
 * Activity-scoped subcomponent that fills MainActivity and MainFragment from MainActivityModule.
 * Both get the same scoped instances when one component instance injects them.
 */
package com.quadafen.playplex.dagger.component;

import com.quadafen.playplex.dagger.module.MainActivityModule;
import com.quadafen.playplex.dagger.scope.ActivityScope;
import com.quadafen.playplex.main.MainActivity;
import com.quadafen.playplex.main.page.MainFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = MainActivityModule.class)
public interface MainActivityComponent {

    void inject(MainActivity activity);

    void inject(MainFragment fragment);
}
