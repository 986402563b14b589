/*
 * Hosts the full-screen player through data binding. Dagger needs the content values from the
 * intent, and setLayout reads the injected view models, so it relies on injectDependencies having
 * run first; the binding lives until closePlayerContext releases the video container.
 */
package com.quadafen.playplex.tv.player

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle

import com.quadafen.playplex.R
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.dagger.VideoPlayerContextPool
import com.quadafen.playplex.databinding.TvActivityPlayerBinding
import com.quadafen.playplex.model.PlayerContentValues
import com.quadafen.playplex.tv.ui.BaseActivity

import javax.inject.Inject

/**
 * Plays one episode or clip full screen, then the next one; the watching session is saved when
 * the player is left.
 */
class PlayerActivity : BaseActivity() {

    @Inject
    lateinit var viewModel: PlayerViewModel
    @Inject
    lateinit var alexaPlayerViewModel: AlexaPlayerViewModel
    @Inject
    lateinit var playerContextPool: VideoPlayerContextPool
    @Inject
    lateinit var playerBackgroundStateManager: PlayerBackgroundStateManager

    private var binding: TvActivityPlayerBinding? = null

    override val contentViewId: Int
        get() = R.layout.tv_activity_player

    override fun injectDependencies(savedInstanceState: Bundle?) {
        // getParcelableExtra returns null when the extra is absent, and assigning that to this
        // non-null type throws here.
        val playerContentValues: PlayerContentValues = intent.getParcelableExtra(EXTRA_PLAYER_CONTENT_VALUES)
        DaggerDependencies.inject(this, playerContentValues)
    }

    override fun setLayout(contentViewId: Int) {
        val binding: TvActivityPlayerBinding = DataBindingUtil.setContentView(this, contentViewId)
        DaggerDependencies.inject(this, binding.videoContainer)
        binding.viewModel = viewModel
        binding.alexaPlayerViewModel = alexaPlayerViewModel
        this.binding = binding
        // The lambda captures the local binding, so it still pauses that container after
        // closePlayerContext clears the field.
        playerBackgroundStateManager.onBackground = { binding.videoContainer.pause() }
    }

    override fun onPause() {
        // Saves before the superclass pause; once closePlayerContext has run, binding is null and
        // nothing is saved.
        binding?.videoContainer?.saveSession()
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // handleResult tells whether the view model took the result; only results it did not take
        // reach the superclass.
        if (!viewModel.handleResult(requestCode, resultCode, this)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Stops the player and lets go of it, before another player screen takes over.
     */
    fun closePlayerContext() {
        binding?.videoContainer?.release()
        binding = null
    }

    override fun onDestroy() {
        // Releases the player before its Dagger component is destroyed.
        closePlayerContext()
        DaggerDependencies.destroyTvPlayerComponent(this)
        super.onDestroy()
    }
}
