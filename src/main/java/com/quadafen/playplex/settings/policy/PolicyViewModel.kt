/*
 * Loads one policy for display through data binding. onCreate sets LOADING and subscribes to
 * GetPolicyUseCase for the given PolicyType. A non-null result fills the title and the
 * HTML-rendered content and sets LOADED. An error is logged instead. The loader is hidden in both
 * cases. onDestroy clears the subscription, so no callback runs after the lifecycle ends.
 */
package com.quadafen.playplex.settings.policy

import android.databinding.Bindable
import android.view.View

import com.quadafen.bala.domain.Policy
import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.databinding.delegates.bindable
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.domain.usecases.GetPolicyUseCase
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.utils.HtmlUtil
import com.quadafen.playplex.utils.lifecycle.LifecycleObserver
import com.quadafen.playplex.utils.lifecycle.lifecycleObserver

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign

class PolicyViewModel(private val policyType: PolicyType,
                      private val policyUseCase: GetPolicyUseCase,
                      private val exceptionHandler: ExceptionHandler) : ObservableViewModel(), LifecycleObserver by lifecycleObserver() {

    @get:Bindable
    var loadingState: LoadingState by bindable(LoadingState.INITIAL)
        private set

    @get:Bindable
    var policyTitle: String by bindable("")
        private set

    @get:Bindable
    var policyContent: CharSequence by bindable("")
        private set

    @get:Bindable
    var loaderVisibility: Int by bindable(View.VISIBLE)
        private set

    /**
     * clear() disposes the fetch but leaves the container usable, so a later onCreate can add a
     * new subscription.
     */
    private var disposable = CompositeDisposable()

    override fun onCreate() {
        loadingState = LoadingState.LOADING
        disposable += fetchPolicy()
    }

    override fun onDestroy() {
        disposable.clear()
    }

    private fun fetchPolicy(): Disposable {
        return policyUseCase.execute(policyType).subscribe(this::onPolicyReceived, this::onError)
    }

    /**
     * A null policy only hides the loader: loadingState stays LOADING and the title and content
     * keep their empty defaults.
     */
    private fun onPolicyReceived(policy: Policy?) {
        hideLoader()
        if (policy != null) {
            policyTitle = policy.title
            policyContent = HtmlUtil.fromHtml(policy.content)
            loadingState = LoadingState.LOADED
        }
    }

    /**
     * Errors change neither loadingState nor the text fields, so the screen shows an empty policy
     * with the loader gone.
     */
    private fun onError(throwable: Throwable) {
        hideLoader()
        exceptionHandler.logThrowable(throwable)
    }

    private fun hideLoader() {
        loaderVisibility = View.GONE
    }

    enum class LoadingState {
        INITIAL,
        LOADING,
        LOADED
    }
}
