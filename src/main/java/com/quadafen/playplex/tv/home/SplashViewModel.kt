package com.quadafen.playplex.tv.home

import android.databinding.Bindable
import android.view.View

import com.quadafen.playplex.BR
import com.quadafen.playplex.configuration.ConfigurationLoader
import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.error.ExceptionHandlerUncaught

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

/**
 * Shows the splash picture while the configuration loads, then the content.
 */
class SplashViewModel(
    private val exceptionHandler: ExceptionHandlerUncaught,
    configurationLoader: ConfigurationLoader
) : ObservableViewModel() {

    @get:Bindable
    var contentLoading: Boolean = true
        private set(value) {
            field = value
            notifyPropertyChanged(BR.contentLoading)
        }

    @Bindable("contentLoading")
    fun getSplashVisibility(): Int = if (contentLoading) View.VISIBLE else View.GONE

    @Bindable("contentLoading")
    fun getContentVisibility(): Int = if (contentLoading) View.GONE else View.VISIBLE

    private val disposable: Disposable = configurationLoader.load()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
            onNext = { contentLoading = false },
            onError = { exceptionHandler.uncaughtException(it) },
            onComplete = { contentLoading = false })

    fun onDestroyed() {
        disposable.dispose()
    }
}
