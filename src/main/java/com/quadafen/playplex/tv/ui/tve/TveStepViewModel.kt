/*
 * Base view model for the leanback guided steps of a TV sign-in flow. It exposes bindable title,
 * description and image URL, builds guided actions with fixed ids, and maps clicks on those ids to
 * flow calls or to finishing the hosting activity. Between resume and paused it listens to the
 * provider sign-in state and sends each emission to the open hooks onSignedOut or onSignedIn.
 * paused disposes that listener, so the two calls must follow the screen's lifecycle in pairs.
 */
package com.quadafen.playplex.tv.ui.tve

import android.app.Activity
import android.content.Context
import android.databinding.Bindable
import android.support.annotation.CallSuper
import android.support.annotation.StringRes
import android.support.v17.leanback.widget.GuidanceStylist
import android.support.v17.leanback.widget.GuidedAction
import android.support.v4.app.ActivityCompat
import android.view.View
import com.quadafen.playplex.R
import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.databinding.delegates.bindable
import com.quadafen.playplex.tve.interfaces.SignedIn
import com.quadafen.playplex.tve.interfaces.SignedOut
import com.quadafen.playplex.tve.interfaces.TveFlow
import com.quadafen.playplex.tve.interfaces.TveProviderStatus
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

abstract class TveStepViewModel(
        context: Context,
        protected val tveFlow: TveFlow, protected val providerStatus: TveProviderStatus
) : ObservableViewModel() {

    /**
     * Action ids are compared in onClicked. ACTION_HOW_THIS_WORKS and ACTION_GET_NEW_CODE have no
     * branch there, so clicks on them do nothing unless a subclass overrides onClicked.
     */
    companion object {
        @JvmStatic val ACTION_LOGIN = 0L
        @JvmStatic val ACTION_LOGOUT = 1L
        @JvmStatic val ACTION_HOW_THIS_WORKS = 2L
        @JvmStatic val ACTION_FINISH_ACTIVITY = 3L
        @JvmStatic val ACTION_FINISH_ACTIVITY_SUCCESS = 4L
        @JvmStatic val ACTION_GET_NEW_CODE = 5L
        @JvmStatic val ACTION_FINISH_ACTIVITY_CLOSE_PARENT = 6L
        @JvmStatic val ACTION_LOGOUT_AND_CLOSE_PARENT = 7L

        /**
         * Sent as an activity result, so the caller can tell it apart from RESULT_OK (-1) and
         * RESULT_CANCELED (0).
         */
        @JvmStatic val RESULT_CODE_CLOSE_PARENT_ACTIVITY = 2
    }

    /**
     * Holds at most one live state subscription and is null while paused.
     */
    private var subscription: Disposable? = null

    /**
     * Only the application context is stored, so the view model never keeps a reference to the
     * passed-in context.
     */
    protected val applicationContext: Context = context.applicationContext

    @get:Bindable
    var title: CharSequence by bindable("")

    @get:Bindable
    var description: CharSequence by bindable("")

    @get:Bindable
    var imageUrl: CharSequence by bindable("")

    /**
     * Returns placeholder guidance with three empty strings and the empty drawable, built fresh on
     * each call.
     */
    fun guidanceList(): GuidanceStylist.Guidance =
            GuidanceStylist.Guidance("", "", "", ActivityCompat.getDrawable(applicationContext, R.drawable.empty))

    protected fun newGuidedActionBuilder(): GuidedAction.Builder = GuidedAction.Builder(applicationContext)

    private fun updateSignInStatus() {
        // Disposing first means a second resume without a pause still leaves one subscription, so
        // each state is not handled twice.
        subscription?.dispose()
        // No onError is given, so an error from the state stream goes to RxKotlin's default
        // handler. Any state other than SignedOut or SignedIn is ignored.
        subscription = providerStatus.state.subscribeBy(
            onNext = { state ->
                when (state) {
                    is SignedOut -> onSignedOut()
                    is SignedIn -> onSignedIn(state)
                }
            }
        )
    }

    open fun resume() {
        updateSignInStatus()
    }

    /**
     * Overrides must call super so the subscription is released.
     */
    @CallSuper
    open fun paused() {
        subscription?.dispose()
        subscription = null
    }

    protected open fun onSignedOut() {
        imageUrl = ""
    }

    protected open fun onSignedIn(signedIn: SignedIn) {
        // A null logo clears the image exactly as a sign-out does.
        imageUrl = signedIn.defaultLogoUrl ?: ""
    }

    fun Activity.finishWithSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun Activity.finishWithCloseParentResult() {
        setResult(TveStepViewModel.RESULT_CODE_CLOSE_PARENT_ACTIVITY)
        finish()
    }

    protected fun createFinishActivitySuccessAction(@StringRes titleId: Int): GuidedAction =
            newGuidedActionBuilder()
                .id(ACTION_FINISH_ACTIVITY_SUCCESS)
                .title(titleId)
                .build()

    protected fun createFinishActivityAction(@StringRes titleId: Int): GuidedAction =
            newGuidedActionBuilder()
                .id(ACTION_FINISH_ACTIVITY)
                .title(titleId)
                .build()

    protected fun createFinishActivityWithCloseParentResultAction(@StringRes titleId: Int): GuidedAction =
            newGuidedActionBuilder()
                .id(ACTION_FINISH_ACTIVITY_CLOSE_PARENT)
                .title(titleId)
                .build()

    protected fun createTveSignOutActionWithCloseParent(): GuidedAction =
            newGuidedActionBuilder()
                    .id(ACTION_LOGOUT_AND_CLOSE_PARENT)
                    .title(R.string.tve_provider_sign_out_action_name)
                    .build()

    /**
     * A null or unknown id does nothing. If the view is null, the finish steps are skipped.
     */
    open fun onClicked(id: Long?, view: View?) {
        when (id) {
            ACTION_LOGIN -> tveFlow.signInViaCodeScreen()
            ACTION_LOGOUT -> tveFlow.signOut()
            ACTION_FINISH_ACTIVITY -> view.getActivity()?.finish()
            ACTION_FINISH_ACTIVITY_SUCCESS -> view.getActivity()?.finishWithSuccess()
            ACTION_FINISH_ACTIVITY_CLOSE_PARENT -> view.getActivity()?.finishWithCloseParentResult()
            ACTION_LOGOUT_AND_CLOSE_PARENT -> {
                // This runs even when no activity is found, so the sign-out still happens.
                tveFlow.signOut()
                view.getActivity()?.finishWithCloseParentResult()
            }
        }
    }

    /**
     * Yields null when the view is null or its context is not itself an Activity, for example a
     * wrapper.
     */
    private fun View?.getActivity(): Activity? {
        return this?.context as? Activity
    }
}
