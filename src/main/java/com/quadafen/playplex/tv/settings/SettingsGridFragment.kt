/*
 * Shows the settings screen as a leanback grid whose cards come from SettingsGridViewModel, which
 * the fragment binds into the layout. One MainVerticalGridPresenter instance is shared by the grid
 * and SettingsNavVisibilityManager. After injection, the manager becomes the view model's card
 * listener and the presenter receives the navigation dispatcher. Destroying the fragment tells the
 * view model to drop its pending load.
 */
package com.quadafen.playplex.tv.settings

import android.os.Bundle
import android.support.v17.leanback.widget.ArrayObjectAdapter
import android.view.View

import com.quadafen.playplex.R
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.databinding.TvFragmentSettingsGridBinding
import com.quadafen.playplex.databinding.leanback.BindableGridFragment
import com.quadafen.playplex.error.CrashReporting
import com.quadafen.playplex.tv.MainVerticalGridPresenter
import com.quadafen.playplex.tv.navigation.NavigationEventDispatcher
import com.quadafen.playplex.tv.navigation.NavigationLayout
import com.quadafen.playplex.tv.settings.nav.SettingsNavVisibilityManager

import javax.inject.Inject

class SettingsGridFragment : BindableGridFragment<TvFragmentSettingsGridBinding>() {

    @Inject
    lateinit var settingsViewModel: SettingsGridViewModel

    @Inject
    lateinit var crashReporting: CrashReporting

    @Inject
    lateinit var navigationEventDispatcher: NavigationEventDispatcher

    private val mainGridPresenter = MainVerticalGridPresenter(1).apply { setShadowEnabled(false) }
    private val settingsNavVisibilityManager = SettingsNavVisibilityManager(mainGridPresenter)

    /**
     * Presenter and adapter are set at construction, before injection, and SettingsCardPresenter
     * draws each card the adapter holds.
     */
    init {
        gridPresenter = mainGridPresenter
        adapter = ArrayObjectAdapter(SettingsCardPresenter())
    }

    override fun getBindableLayoutId() = R.layout.tv_fragment_settings_grid

    override fun getBindingOnViewCreated(bindableView: View, savedInstanceState: Bundle?): TvFragmentSettingsGridBinding {
        return TvFragmentSettingsGridBinding.bind(bindableView).apply {
            viewModel = this@SettingsGridFragment.settingsViewModel
        }
    }

    /**
     * Injection must run first, because reading these lateinit fields before
     * DaggerDependencies.inject fills them throws UninitializedPropertyAccessException.
     */
    override fun injectDependenciesOnCreate(savedInstanceState: Bundle?) {
        DaggerDependencies.inject(this)
        settingsViewModel.onCardsAddedListener = settingsNavVisibilityManager
        crashReporting.setInteractionName(javaClass.simpleName)
        mainGridPresenter.navigationEventDispatcher = navigationEventDispatcher
    }

    override fun onDestroy() {
        settingsViewModel.onDestroyed()
        super.onDestroy()
    }

    /**
     * Null when the fragment has no activity or the activity has no view with that id.
     */
    override fun getNextFocusElement(): NavigationLayout? {
        return activity?.findViewById(R.id.navigation_control)
    }

}
