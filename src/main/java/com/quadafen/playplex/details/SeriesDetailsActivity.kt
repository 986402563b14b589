/*
 * Shows the details screen for a core model passed in the launching intent and swaps the
 * controller fragment according to a details mode. onCreate finishes the activity if the extras
 * hold no model. Otherwise it hands the model to the view model and wires up the clips/episode
 * switcher. The mode is resolved in onAppConfigured or onIntentUpdate, and each assignment to it
 * selects a switcher option and builds a fresh fragment through the factory. Orientation changes
 * show or hide the toolbar and system UI and notify the view model.
 */
package com.quadafen.playplex.details

import android.content.Intent
import android.content.res.Configuration
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem

import com.quadafen.playplex.BaseActivity
import com.quadafen.playplex.R
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.databinding.ActivityDetailsBinding
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.page.VideoPlayingFragment
import com.quadafen.playplex.navigation.metadata.Metadata
import com.quadafen.playplex.ui.ToolbarLogic
import com.quadafen.playplex.ui.switcher.ClipsEpisodeSwitcher
import com.quadafen.playplex.ui.switcher.OnClipsEpisodeEventListener
import com.quadafen.playplex.utils.adjustSystemUIVisibilityForFullScreen
import com.quadafen.playplex.utils.adjustSystemUIVisibilityForPortrait
import com.quadafen.playplex.utils.BundleResolver
import com.quadafen.playplex.utils.delegates.viewbinding.findRequiredView
import com.quadafen.playplex.utils.delegates.viewbinding.namedUnsafeLazy
import com.quadafen.playplex.utils.log.Log

import javax.inject.Inject

class SeriesDetailsActivity : BaseActivity<VideoPlayingFragment>() {
    @Inject lateinit var fragmentFactory: FragmentFactory
    @Inject lateinit var viewModel: DetailsViewModel

    /**
     * Read from the current intent on every access, so after onIntentUpdate replaces the intent
     * this returns the new extras.
     */
    val coreModel: CoreModel?
        get() = intent.extras.getParcelable<CoreModel>(EXTRA_CORE_MODEL)

    val metadata: Metadata?
        get() = intent.extras.getParcelable(EXTRA_METADATA)

    /**
     * Looked up lazily from the view with id episode_clips_switch on first access, so it relies on
     * the content view already being set.
     */
    private val clipsEpisodeSwitcher: ClipsEpisodeSwitcher by namedUnsafeLazy { _, viewPropertyName ->
        findRequiredView<ClipsEpisodeSwitcher>(viewPropertyName, ClipsEpisodeSwitcher::class.java, R.id.episode_clips_switch)
    }
    /**
     * Every assignment, even of an unchanged value, re-runs initForModel, which updates the
     * switcher and creates and installs a new controller fragment.
     */
    private var mode: DetailsMode = DetailsMode.LONG_CONTENT
        set(value) {
            field = value
            initForModel()
        }

    private fun getFragmentFor(coreModel: CoreModel, mode: DetailsMode) =
            fragmentFactory.createFor(mode, coreModel, metadata)

    override fun getContentViewId(): Int = R.layout.activity_details

    override fun getControllerFragment(): VideoPlayingFragment? = controllerFragment

    override fun injectDependencies() = DaggerDependencies.inject(this)

    /**
     * The switcher is set up only here, so it stays unconfigured when there is no model and the
     * activity finishes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = coreModel
        if (model == null) {
            reportErrorAndFinish()
        } else {
            viewModel.create(model)
            with(clipsEpisodeSwitcher) {
                setOnClipsEpisodeEventListener(ClipsEpisodesSwitcherListener())
                setCanDisplay(model.canDisplaySwitcher())
                setEntityType(model.entityType)
            }
        }
    }

    private fun reportErrorAndFinish() {
        Log.wtf("no core model")
        finish()
    }

    override fun onResume() {
        super.onResume()
        adaptToScreen(resources.configuration.orientation)
    }

    /**
     * The mode is assigned here rather than in onCreate, and the saved state is passed along so a
     * mode stored by onSaveInstanceState can be recovered after recreation.
     */
    override fun onAppConfigured(savedInstanceState: Bundle?) {
        super.onAppConfigured(savedInstanceState)
        updateModeState(savedInstanceState)
    }

    /**
     * Replaces the intent first so the coreModel and metadata getters read the new extras, then
     * recomputes the mode without saved state, which rebuilds the fragment.
     */
    fun onIntentUpdate(intent: Intent?) {
        setIntent(intent)
        updateModeState()
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        // Uses the same key as the launching intent, so updateModeState reads either bundle with
        // one key.
        outState?.putSerializable(EXTRA_INITIAL_MODE, mode)
    }

    private fun updateModeState(savedInstanceState: Bundle? = null) {
        // Falls back to LONG_CONTENT when neither bundle supplies a mode; the assignment triggers
        // the mode setter.
        mode = BundleResolver(savedInstanceState, intent.extras).getValue(EXTRA_INITIAL_MODE, DetailsMode.LONG_CONTENT)
    }

    fun setControllerFragment(newFragment: VideoPlayingFragment?) {
        controllerFragment = newFragment
    }

    /**
     * Does nothing when the intent holds no core model.
     */
    private fun initForModel() {
        coreModel?.let {
            setSelectedOptionSwitcher(mode)
            setFragmentForModel(it)
        }
    }

    /**
     * Any other DetailsMode value leaves the switcher selection unchanged.
     */
    private fun setSelectedOptionSwitcher(mode: DetailsMode) = with(clipsEpisodeSwitcher) {
        when (mode) {
            DetailsMode.LONG_CONTENT -> setWatchEpisodesSelected()
            DetailsMode.SHORT_CONTENT -> setWatchClipsSelected()
            else -> {
                // no-op
            }
        }
    }

    private fun setFragmentForModel(coreModel: CoreModel) {
        val fragment = getFragmentFor(coreModel, mode)
        setControllerFragment(fragment)
        showContent()
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar.onChangeToDetails(this)
    }

    override fun setLayout(layoutResID: Int) {
        val binding = DataBindingUtil.setContentView(this, layoutResID) as ActivityDetailsBinding
        // Binding the view model lets the layout's bindings read its state.
        binding.setViewModel(viewModel)
        setContentView(binding.root)
    }

    /**
     * The listed actions are handled here, and the result of super is returned in every case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.action_shows -> navigator.showAllShows()
            R.id.action_settings -> navigator.showSettings()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        adaptToScreen(newConfig?.orientation)
    }

    /**
     * Anything but landscape, including a null orientation, is treated as portrait; for example,
     * ORIENTATION_PORTRAIT leads to switchToPortrait.
     */
    private fun adaptToScreen(orientation: Int?) {
        if (orientation != Configuration.ORIENTATION_LANDSCAPE) {
            switchToPortrait()
        } else {
            switchToFullScreen()
        }
    }

    private fun switchToFullScreen() {
        toolbar.adaptForFullScreen()
        viewModel.onSwitchedToFullScreen()
    }

    private fun switchToPortrait() {
        toolbar.adaptForPortrait()
        viewModel.onSwitchedToPortrait()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to the current controller fragment, if one is set.
        controllerFragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Declared on ToolbarLogic so it can be called on toolbar, while this@SeriesDetailsActivity
     * supplies the activity for the system UI helpers.
     */
    private fun ToolbarLogic.adaptForFullScreen() {
        hideToolbar()
        this@SeriesDetailsActivity.adjustSystemUIVisibilityForFullScreen()
    }

    private fun ToolbarLogic.adaptForPortrait() {
        showToolbar()
        this@SeriesDetailsActivity.adjustSystemUIVisibilityForPortrait()
    }

    // Only series items carry an entity type
    private val CoreModel.entityType: EntityType
        get() = if (this is SeriesItem) entityType else EntityType.UNDEFINED

    /**
     * Switcher selections navigate to long or short content for the current model and are ignored
     * when there is no model.
     */
    private inner class ClipsEpisodesSwitcherListener : OnClipsEpisodeEventListener {

        override fun onEpisodeListSelected() {
            coreModel?.let {
                navigator.showLongContent(it)
            }
        }

        override fun onClipsListSelected() {
            coreModel?.let {
                navigator.showShortContent(it)
            }
        }
    }
}
