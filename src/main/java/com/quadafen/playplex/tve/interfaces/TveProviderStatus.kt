package com.quadafen.playplex.tve.interfaces

import io.reactivex.Observable

/**
 * The TV-provider sign-in state as a stream.
 */
interface TveProviderStatus {
    val state: Observable<TveProviderState>
}
