package com.quadafen.playplex.tv.cards

import android.databinding.Bindable
import android.view.View

import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.databinding.delegates.bindable
import com.quadafen.playplex.tve.interfaces.TveSignInStatus
import com.quadafen.playplex.tve.interfaces.TveStatus

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

/**
 * Shows the "sign in" mark on a card whose content needs a TV provider while nobody is signed in.
 */
class CardTveViewModel(tveStatus: TveStatus, authRequired: Boolean) : ObservableViewModel(), Disposable {

    // The bindings read it as getAuthRequired(), the name its @Bindable dependency uses.
    @get:Bindable
    @get:JvmName("getAuthRequired")
    var isAuthRequired: Boolean by bindable(authRequired)

    @get:Bindable
    var signedIn: Boolean by bindable(false)
        private set

    @Bindable("authRequired", "signedIn")
    fun getSignInVisibility(): Int = if (isAuthRequired && !signedIn) View.VISIBLE else View.GONE

    private val disposable = tveStatus.signedIn.subscribeBy(onNext = { signedIn = it == TveSignInStatus.SIGNED_IN })

    override fun dispose() = disposable.dispose()

    override fun isDisposed() = disposable.isDisposed
}
