/*
 * Exposes sign-in status changes as an RxJava Observable stream.
 */
package com.quadafen.playplex.tve.interfaces

import io.reactivex.Observable

interface TveStatus {
    val signedIn: Observable<TveSignInStatus>
}
