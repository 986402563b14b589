/*
 * This view model links the Fire TV sign-in activity's lifecycle to the sign-in service and the
 * sign-in status stream. On creation it reads the first status to choose between the signed-in
 * screen and starting sign-in. It then watches later statuses to show the success step. Service
 * listeners are attached only between resume and pause, while status subscriptions last until
 * destroy.
 */
package com.quadafen.playplex.tv.firetv.tve

import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService
import com.quadafen.playplex.tve.interfaces.TveSignInStatus
import com.quadafen.playplex.tve.interfaces.TveStatus
import com.quadafen.playplex.utils.lifecycle.LifecycleObserver
import com.quadafen.playplex.utils.lifecycle.lifecycleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class FireTveViewModel(
    private val service: ITveAuthenticationService,
    private val fireTveNavigator: FireTveNavigator,
    private val tveStatus: TveStatus
) : LifecycleObserver by lifecycleObserver() {

    /**
     * Both listeners are created once and kept, so the same instances can be unregistered in
     * onPause.
     */
    private val tveLoginFormPreparedCallback = fireTveNavigator.createNavigationListener()
    private val tveErrorListener = fireTveNavigator.createErrorListener()

    private val tveStatusSubscription = CompositeDisposable()

    override fun onCreate() {
        subscribeTveStatus()
    }

    override fun onResume() {
        registerTveServiceListeners()
    }

    override fun onPause() {
        unregisterTveServiceListeners()
    }

    override fun onDestroy() {
        tveStatusSubscription.clear()
    }

    private fun subscribeTveStatus() {
        // Clearing first means a repeated onCreate cannot leave an earlier pair of subscriptions
        // running.
        tveStatusSubscription.clear()
        tveStatusSubscription.addAll(
            initialTveStatusSubscription(),
            tveStatusChangedSubscription()
        )
    }

    private fun registerTveServiceListeners() {
        service.registerLoginFormPreparedListener(tveLoginFormPreparedCallback)
        service.setErrorListener(tveErrorListener)
    }

    private fun unregisterTveServiceListeners() {
        service.unregisterLoginFormPreparedListener(tveLoginFormPreparedCallback)
        // Passing null detaches this view model's error listener while the activity is paused.
        service.setErrorListener(null)
    }

    /**
     * Only the first emitted status decides the starting screen. If the user is signed out and the
     * login fragment is already present, nothing is started.
     */
    private fun initialTveStatusSubscription(): Disposable =
        tveStatus.signedIn.take(1).subscribeBy(onNext = { status ->
            if (status == TveSignInStatus.SIGNED_IN) {
                fireTveNavigator.showLogoutScreen()
            } else if (!fireTveNavigator.tveFragmentExists()) { // if we are not logged and tve auth fragment isn't open then start login flow
                service.signIn()
            }
        })

    /**
     * skip(1) leaves the first status to the subscription above, so only later changes to signed
     * in show the success step. A change to signed out does nothing here.
     */
    private fun tveStatusChangedSubscription(): Disposable =
        tveStatus.signedIn.skip(1).subscribeBy(onNext = { status ->
            if (status == TveSignInStatus.SIGNED_IN) {
                fireTveNavigator.showSuccessScreen()
            }
        })

    fun onBackPressed() {
        fireTveNavigator.navigateBack()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        fireTveNavigator.onActivityResult(requestCode, resultCode)
    }

}
