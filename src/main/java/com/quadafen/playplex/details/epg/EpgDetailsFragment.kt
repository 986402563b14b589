/*
 * Shows a details screen that pairs a player, driven through the injected PlayerMediator, with a
 * list bound through EPGListAdapter and an EpgViewModel. The fragment must be built by
 * createEpgInstance, whose Bundle carries the DataModel that onCreateView reads to build the view
 * model. onCreateView binds the layout, hands its root to the mediator, wraps the non-video
 * container in an EpgView and gives the view model the IEpgView callback object. After that,
 * player events such as progress, fullscreen, retry and overlays are forwarded to the view model,
 * which calls back through IEpgView to start playback or open sign-in.
 */
package com.quadafen.playplex.details.epg

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import com.quadafen.playplex.R
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.databinding.FragmentEpgBinding
import com.quadafen.playplex.details.BaseDetailsFragment
import com.quadafen.playplex.details.epg.adapter.EPGListAdapter
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.settings.PlaybackConfig
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService
import com.quadafen.playplex.ui.Toaster
import com.quadafen.playplex.video.VideoItem
import com.quadafen.playplex.video.delegates.PlayerMediator
import com.quadafen.playplex.video.delegates.PlayerOrientationManager
import com.quadafen.playplex.video.mediator.config.VideoType
import com.quadafen.playplex.video.model.RecommendationTile
import javax.inject.Inject

class EpgDetailsFragment : BaseDetailsFragment() {

    /**
     * The getter is renamed on the JVM so it does not clash with the getActiveMediator() override
     * below, which simply returns this injected instance.
     */
    @Inject
    @get:JvmName("getInjectedActiveMediator")
    lateinit var activeMediator: PlayerMediator

    override fun getActiveMediator(): PlayerMediator = activeMediator

    @Inject
    lateinit var authenticationService: ITveAuthenticationService

    /**
     * Set only in onCreateView from the fragment arguments; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataModel: DataModel
    /**
     * Nullable so onDestroyView can release it safely even if view creation never reached it.
     */
    private var detailsView: EpgView? = null

    @Inject
    lateinit var exceptionHandler: ExceptionHandler

    @Inject
    lateinit var listAdapter: EPGListAdapter

    @Inject
    lateinit var playbackConfig: PlaybackConfig

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var tracker: Tracker

    lateinit var viewModel: EpgViewModel

    @Inject
    lateinit var viewModelFactory: EpgViewModelFactory

    /**
     * Passed to DaggerDependencies so the injected mediator and collaborators are set up for
     * stream playback.
     */
    private val videoType = VideoType.STREAM

    override fun getFragmentTag(): String = "DetailsFragment#TAG"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Requires the Bundle written by createEpgInstance; a fragment created any other way fails
        // here on the !! or the cast.
        dataModel = arguments!!.getParcelable<Parcelable>(MODEL) as DataModel
        // The factory is invoked like a function, so each view creation gets a fresh view model
        // bound to this DataModel.
        viewModel = viewModelFactory(dataModel)
        val binding = FragmentEpgBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.adapter = listAdapter
        val root = binding.root
        // Registers this fragment so player callbacks such as retry, poster clicks and progress
        // reach the overrides below.
        activeMediator.outerPlayerActionListener = this
        activeMediator.setView(root)
        playerOrientationManager = PlayerOrientationManager(activeMediator)
        val viewContainer = root.findViewById<View>(R.id.non_video_content_container)
        detailsView = EpgView(viewContainer, listAdapter)
        adaptToScreenMode()
        // Here view is the IEpgView object declared in this class, not the fragment's root view,
        // which is not attached yet at this point.
        viewModel.setView(view)
        return root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_details_epg, menu)
    }

    override fun injectDependencies() {
        DaggerDependencies.inject(this, videoType)
    }

    override fun onControlsVisibilityChanged(visibility: Int) {}

    override fun onRecommendedItemSelected(tile: RecommendationTile) {}

    private fun playVideo(videoItem: VideoItem) {
        activeMediator.initVideo(videoItem)
        activeMediator.play()
    }

    /**
     * The EpgView is released before the base class tears down the view hierarchy it wraps.
     */
    override fun onDestroyView() {
        detailsView?.release()
        super.onDestroyView()
    }

    /**
     * Retry goes through the view model instead of restarting the mediator directly.
     */
    override fun onRetryButtonClicked() = viewModel.playVideo()

    override fun onPlayOnPosterClicked() {
        activeMediator.play()
    }

    override fun onVideoProgressOccurred() {
        viewModel.onVideoElapsedTimeChanged(activeMediator.elapsedTime)
    }

    override fun fullscreenToggled(isMaximized: Boolean) {
        super.fullscreenToggled(isMaximized)
        viewModel.onFullscreenToggled(isMaximized)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for the settings request are forwarded; other request codes are left to the
        // base class.
        if (navigator.isSettingsRequestCode(requestCode)) {
            viewModel.onReturnedFromSettings()
        }
    }

    override fun onContentNotAuthenticatedScreenDisplayed() = viewModel.onNonAuthContentOverlayDisplayed()

    // Callbacks through which the view model drives this screen
    @get:JvmName("getEpgView")
    val view: IEpgView = object : IEpgView {

        override fun openTveActivity() = onSignInButtonClicked()

        override fun getLoadTime() = activeMediator.totalLoadEventTime

        override fun getAccessibilityView(): View? = detailsView?.getView()

        override fun playVideo(videoItem: VideoItem) = this@EpgDetailsFragment.playVideo(videoItem)
    }

    companion object {
        /**
         * Bundle key shared by createEpgInstance and onCreateView.
         */
        private val MODEL = "MODEL"

        fun createEpgInstance(dataModel: DataModel): EpgDetailsFragment {
            val instance = EpgDetailsFragment()
            val args = Bundle()
            args.putParcelable(MODEL, dataModel)
            instance.arguments = args
            return instance
        }
    }
}
