package com.quadafen.playplex.configuration

import io.reactivex.Observable

/**
 * Loads the app configuration; the TV splash waits on load() before showing content.
 */
interface ConfigurationLoader {
    fun load(): Observable<Any>

    fun clearState()
}
