/*
 * Shows the cast controller dialog with a data-bound control view whose view model listens to cast
 * events only while the dialog is started.
 */
package com.quadafen.playplex.cast.mediaroutedialog

import android.content.Context
import android.os.Bundle
import android.support.v7.app.MediaRouteControllerDialog
import android.view.View
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.databinding.DialogMediaRouterControllerBinding
import javax.inject.Inject

class CustomMediaRouteControllerDialog(context: Context) : MediaRouteControllerDialog(context) {

    @Inject
    lateinit var mediaRouteViewModel: MediaRouteViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit view model is set before
        // onCreateMediaControlView may bind it.
        DaggerDependencies.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        mediaRouteViewModel.subscribe()
    }

    override fun onCreateMediaControlView(savedInstanceState: Bundle?): View? {
        return DialogMediaRouterControllerBinding.inflate(layoutInflater, null, false).also {
            it.viewModel = mediaRouteViewModel
        }.root
    }

    override fun onStop() {
        // Unsubscribing here balances the subscribe in onStart, so events stop refreshing a hidden
        // dialog.
        mediaRouteViewModel.unsubscribe()
        super.onStop()
    }
}
