/*
 * Turns the authentication service's sign-in state into an Observable. A one-slot ReplaySubject
 * holds the latest TveProviderState. That state is seeded at construction and recomputed on every
 * statusChanged from the service, so a new subscriber immediately receives the current state.
 */
package com.quadafen.playplex.tve.impl

import com.quadafen.android.tveauthcomponent.model.TVESubscriber
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService
import com.quadafen.playplex.tve.interfaces.SignedIn
import com.quadafen.playplex.tve.interfaces.SignedOut
import com.quadafen.playplex.tve.interfaces.TveProviderState
import com.quadafen.playplex.tve.interfaces.TveProviderStatus
import com.quadafen.playplex.tve.interfaces.TveStatusCallback

import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject
import io.reactivex.subjects.Subject

class TveProviderStatusAdapter(val service: ITveAuthenticationService) : TveProviderStatus {
    /**
     * Size 1 means a late subscriber gets only the most recent state, not the full history.
     */
    private val subject : Subject<TveProviderState> = ReplaySubject.createWithSize(1)

    init {
        subject.onNext(tveSignInStatus())

        service.registerStatusListener(object : TveStatusCallback {
            override fun statusChanged(isLoggedIn: Boolean) {
                subject.onNext(tveSignInStatus())
            }

            // Status-check results are ignored; only statusChanged triggers a new emission.
            override fun checkStatusCompleted(tveSubscriber: TVESubscriber?) {
            }
        })
    }

    /**
     * distinctUntilChanged() suppresses only consecutive repeats of an equal state for that
     * subscriber.
     */
    override val state: Observable<TveProviderState> = subject.distinctUntilChanged()

    /**
     * Reads the service at emission time instead of using the callback's flag. For example, a
     * logged-in service yields SignedIn carrying the current provider image.
     */
    private fun tveSignInStatus(): TveProviderState = when {
        service.isLoggedIn -> SignedIn(service.currentProviderImage)
        else -> SignedOut()
    }
}
