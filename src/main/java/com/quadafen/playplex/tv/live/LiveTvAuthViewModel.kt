package com.quadafen.playplex.tv.live

import android.databinding.Bindable
import android.view.View

import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.databinding.delegates.bindable
import com.quadafen.playplex.tv.navigation.TvNavigator
import com.quadafen.playplex.tve.interfaces.TveSignInStatus
import com.quadafen.playplex.tve.interfaces.TveStatus

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

/**
 * Asks for a TV provider sign-in over a live stream that needs one while nobody is signed in.
 */
class LiveTvAuthViewModel(
    private val navigator: TvNavigator,
    tveStatus: TveStatus
) : ObservableViewModel() {

    @get:Bindable
    var authRequired: Boolean by bindable(false)

    @get:Bindable
    var streamTitle: String by bindable("")

    @get:Bindable
    var signedIn: Boolean by bindable(false)
        private set

    @Bindable("authRequired", "signedIn")
    fun getAuthVisibility(): Int = if (authRequired && !signedIn) View.VISIBLE else View.GONE

    private val disposable: Disposable =
        tveStatus.signedIn.subscribeBy(onNext = { signedIn = it == TveSignInStatus.SIGNED_IN })

    fun onSignInClicked() {
        navigator.showTveFlow()
    }

    fun onDestroy() {
        disposable.dispose()
    }
}
