package com.quadafen.playplex.splash.loaders

import com.quadafen.playplex.domain.model.AppConfiguration

import io.reactivex.Observable

/**
 * What screens need from a startup loader: run it, reset it and ask whether it has finished.
 */
interface StartupLoaderBase {
    fun execute(): Observable<AppConfiguration>

    fun clearState()

    fun isLoaderReady(): Boolean
}
