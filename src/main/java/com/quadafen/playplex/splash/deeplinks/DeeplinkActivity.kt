package com.quadafen.playplex.splash.deeplinks

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.FragmentActivity

import com.quadafen.playplex.R
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.databinding.ActivityDeeplinkBinding
import com.quadafen.playplex.ui.Toaster

import javax.inject.Inject

/**
 * The launcher activity: waits for the startup to finish, then starts the screen the launching link
 * names (the home screen without a link) and finishes.
 */
class DeeplinkActivity : FragmentActivity() {

    @Inject
    lateinit var viewModel: DeeplinkViewModel

    @Inject
    lateinit var toaster: Toaster

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerDependencies.inject(this)
        super.onCreate(savedInstanceState)
        val binding: ActivityDeeplinkBinding = DataBindingUtil.setContentView(this, R.layout.activity_deeplink)
        binding.viewModel = viewModel
        viewModel.onCreate(this, intent, SplashErrorHandler(resources, supportFragmentManager),
            DaggerDependencies.getInjector().provideExceptionHandler())
    }

    override fun onDestroy() {
        viewModel.onDestroy()
        super.onDestroy()
    }
}
