/*
 * Shows the clips of a series in a fragment that plays video. injectDependencies passes the clip
 * video type and the series from the HomeModel argument to the injector. onCreateView binds the
 * layout to the injected view model and adapter. onViewCreated wraps the player mediator in a
 * PlayerOrientationManager and hands both, with the model and the adapter, to the clips view. The
 * fragment has to be made through createInstance, since the model is read from its arguments with
 * non-null assertions, and the mediator is kept until onDestroy.
 */
package com.quadafen.playplex.details.clips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.databinding.FragmentClipsBinding
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.main.model.HomeModel
import com.quadafen.playplex.main.page.VideoPlayingFragment
import com.quadafen.playplex.main.page.clips.ClipsAdapter
import com.quadafen.playplex.main.page.clips.ClipsView
import com.quadafen.playplex.main.page.clips.impl.ClipsViewModel
import com.quadafen.playplex.navigation.Navigator
import com.quadafen.playplex.reporting.PageTrackingNotifier
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.settings.PlaybackConfig
import com.quadafen.playplex.video.delegates.PlayerMediator
import com.quadafen.playplex.video.delegates.PlayerOrientationManager
import com.quadafen.playplex.video.mediator.config.VideoType

import javax.inject.Inject

/**
 * The clips of a series on the details screen: a list of clips with the player above the active
 * one.
 */
class ClipsFragment : VideoPlayingFragment() {

    @Inject
    lateinit var playbackConfig: PlaybackConfig
    @Inject
    lateinit var tracker: Tracker
    @Inject
    lateinit var exceptionHandler: ExceptionHandler
    @Inject
    lateinit var playerMediator: PlayerMediator
    @Inject
    lateinit var clipsView: ClipsView
    @Inject
    lateinit var clipsViewModel: ClipsViewModel
    @Inject
    lateinit var pageTrackingNotifier: PageTrackingNotifier
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var clipsAdapter: ClipsAdapter

    /**
     * Read from the arguments on every access, not cached; throws NullPointerException if there
     * are no arguments or no MODEL entry.
     */
    private val homeModel: HomeModel
        get() = arguments!!.getParcelable(MODEL)!!

    override fun getFragmentTag(): String = TAG

    override fun injectDependencies() {
        // The cast throws ClassCastException unless the model's core model is a SeriesItem.
        DaggerDependencies.inject(this, VideoType.CLIP, homeModel.coreModel as SeriesItem)
    }

    override fun getActiveMediator(): PlayerMediator = playerMediator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentClipsBinding.inflate(inflater, container, false)
        binding.viewModel = clipsViewModel
        binding.adapter = clipsAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Made here because it wraps the injected mediator; it goes into the inherited field
        // before setUp and adaptToScreenMode run.
        playerOrientationManager = PlayerOrientationManager(playerMediator)
        clipsView.setUp(homeModel, view, playerMediator, playerOrientationManager, clipsAdapter)
        adaptToScreenMode()
    }

    override fun onDestroy() {
        playerMediator.destroy()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "ClipsFragment#TAG"
        private const val MODEL = "MODEL"

        @JvmStatic
        fun createInstance(homeModel: HomeModel): ClipsFragment = ClipsFragment().apply {
            // The model is stored in the arguments bundle under MODEL, so the system can rebuild
            // the fragment with it; homeModel reads it back under the same key.
            arguments = Bundle().apply { putParcelable(MODEL, homeModel) }
        }
    }
}
