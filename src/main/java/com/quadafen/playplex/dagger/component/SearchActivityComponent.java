/*
 * Activity-scoped subcomponent that fills SearchActivity's injected members from
 * SearchActivityModule and from the bindings its parent component exposes.
 */
package com.quadafen.playplex.dagger.component;

import com.quadafen.playplex.dagger.module.SearchActivityModule;
import com.quadafen.playplex.dagger.scope.ActivityScope;
import com.quadafen.playplex.main.search.SearchActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = SearchActivityModule.class)
public interface SearchActivityComponent {

    void inject(SearchActivity searchActivity);
}
