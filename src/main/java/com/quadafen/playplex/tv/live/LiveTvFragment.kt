package com.quadafen.playplex.tv.live

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.databinding.TvFragmentLiveBinding
import com.quadafen.playplex.tv.player.PlayerViewModel

import javax.inject.Inject

/**
 * The Live tab: the chosen stream plays full screen under a row of the streams.
 */
class LiveTvFragment : Fragment() {

    @Inject
    lateinit var liveTvViewModel: LiveTvViewModel
    @Inject
    lateinit var playerViewModel: PlayerViewModel

    private var binding: TvFragmentLiveBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerDependencies.inject(this)
        liveTvViewModel.playerViewModel = playerViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TvFragmentLiveBinding.inflate(inflater, container, false)
        DaggerDependencies.inject(this, binding.videoContainer)
        binding.playerViewModel = playerViewModel
        binding.liveViewModel = liveTvViewModel
        this.binding = binding
        return binding.root
    }

    override fun onPause() {
        binding?.videoContainer?.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        binding?.videoContainer?.release()
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        DaggerDependencies.destroyLiveTvPlayerComponent(this)
        super.onDestroy()
    }
}
