/*
 * Shows BrowseAllViewModel's cards in a leanback grid. The grid presenter and card adapter are set
 * in init, before the base class creates views. injectDependenciesOnCreate fills the injected
 * fields and then passes the navigation dispatcher to the presenter. The binding receives the view
 * model, and onDestroy has the view model drop its subscription.
 */
package com.quadafen.playplex.tv.browse

import android.os.Bundle
import android.support.v17.leanback.widget.ArrayObjectAdapter
import android.view.View

import com.quadafen.playplex.R
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.databinding.TvFragmentAllShowsBinding
import com.quadafen.playplex.databinding.leanback.BindableGridFragment
import com.quadafen.playplex.error.CrashReporting
import com.quadafen.playplex.tv.MainVerticalGridPresenter
import com.quadafen.playplex.tv.navigation.NavigationEventDispatcher
import com.quadafen.playplex.tv.navigation.NavigationLayout

import javax.inject.Inject

/**
 * The Browse tab: every show in a grid; the navigation strip shows while the top row is selected.
 */
class AllShowsFragment : BindableGridFragment<TvFragmentAllShowsBinding>() {

    @Inject
    lateinit var browseAllViewModel: BrowseAllViewModel

    @Inject
    lateinit var navigationEventDispatcher: NavigationEventDispatcher

    @Inject
    lateinit var crashReporting: CrashReporting

    /**
     * Kept as a field so that injection, which runs after init has installed it as gridPresenter,
     * can reach it. Card shadows are turned off.
     */
    private val mainGridPresenter = MainVerticalGridPresenter(1).apply { setShadowEnabled(false) }

    init {
        gridPresenter = mainGridPresenter
        adapter = ArrayObjectAdapter(ShowCardPresenter())
    }

    override fun getBindableLayoutId() = R.layout.tv_fragment_all_shows

    override fun getBindingOnViewCreated(bindableView: View, savedInstanceState: Bundle?): TvFragmentAllShowsBinding {
        return TvFragmentAllShowsBinding.bind(bindableView).apply {
            viewModel = this@AllShowsFragment.browseAllViewModel
        }
    }

    override fun injectDependenciesOnCreate(savedInstanceState: Bundle?) {
        DaggerDependencies.inject(this)
        // Labels crash reports with this screen's class name from creation on.
        crashReporting.setInteractionName(javaClass.simpleName)
        // Must come after inject, because the lateinit dispatcher is unset before it.
        mainGridPresenter.navigationEventDispatcher = navigationEventDispatcher
    }

    override fun onDestroy() {
        browseAllViewModel.onDestroyed()
        super.onDestroy()
    }

    override fun getNextFocusElement(): NavigationLayout? {
        // Null when the fragment is detached or the activity has no view with id
        // navigation_control.
        return activity?.findViewById(R.id.navigation_control)
    }
}
