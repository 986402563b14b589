/*
 * Binds the search screen's lifecycle and view model. The module builds an ObservableLifecycle
 * linked to the SearchActivity. It then attaches a new SearchViewModel to that lifecycle through
 * observe. Both bindings are @ActivityScope, so the view model receives the lifecycle of the same
 * scoped component.
 */
package com.quadafen.playplex.dagger.module

import com.quadafen.playplex.dagger.scope.ActivityScope
import com.quadafen.playplex.main.search.SearchActivity
import com.quadafen.playplex.main.search.SearchViewModel
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle
import com.quadafen.playplex.utils.lifecycle.linkedTo
import com.quadafen.playplex.utils.lifecycle.observe
import dagger.Module
import dagger.Provides

/**
 * The same activity is passed on to ActivityModule, so the superclass sees the same SearchActivity
 * that this module links to.
 */
@Module
class SearchActivityModule(private val activity: SearchActivity) : ActivityModule(activity) {

    @ActivityScope
    @Provides
    fun getObservableLifecycle(): ObservableLifecycle = ObservableLifecycle().linkedTo(activity)

    @ActivityScope
    @Provides
    fun provideSearchActivityViewModel(lifecycle: ObservableLifecycle): SearchViewModel =
        SearchViewModel().observe(lifecycle)
}
