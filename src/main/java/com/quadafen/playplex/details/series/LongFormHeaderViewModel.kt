/*
 * Keeps the header's provider logo image URL in step with the shared sign-in state, but only on
 * tablets; on phones the logo is hidden and nothing is subscribed. While started, each shared
 * state sets imageUrl to the signed-in provider's default logo URL, or to null when signed out.
 * The subscription is made in onStart and handed to the disposable delegate; onStop sets it to
 * null.
 */
package com.quadafen.playplex.details.series

import android.arch.lifecycle.DefaultLifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.databinding.Bindable
import android.view.View
import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.databinding.delegates.bindable
import com.quadafen.playplex.tve.interfaces.SignedIn
import com.quadafen.playplex.tve.interfaces.SignedOut
import com.quadafen.playplex.utils.delegates.disposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class LongFormHeaderViewModel(
        private val sharedStatePublisher: LongFormSharedState.Publisher,
        private val isTablet: Boolean,
        val title: String?,
        val description: String?) : ObservableViewModel(), DefaultLifecycleObserver {

    /**
     * Holds the subscription made in onStart, so it stays null on phones.
     */
    private var onStartedDisposable: Disposable? by disposable()

    /**
     * Computed once at construction, since isTablet never changes.
     */
    val providerLogoVisibility = if (isTablet) View.VISIBLE else View.GONE

    @get:Bindable
    var imageUrl: String? by bindable<String?>(null)
        private set

    override fun onStart(owner: LifecycleOwner) {
        // Phones never subscribe, so imageUrl keeps its initial null.
        if (!isTablet) return

        onStartedDisposable = sharedStatePublisher.observable.subscribeBy(onNext = { sharedState ->
            imageUrl = when (val tveProviderState = sharedState.tveProviderState) {
                is SignedIn -> tveProviderState.defaultLogoUrl
                is SignedOut -> null
            }
        })
    }

    override fun onStop(owner: LifecycleOwner) {
        onStartedDisposable = null
    }
}
