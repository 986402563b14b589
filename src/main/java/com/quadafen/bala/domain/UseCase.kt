package com.quadafen.bala.domain

import io.reactivex.Observable

/**
 * One step of the notifier's work, run on a parameter.
 */
interface UseCase<in P, R> {
    fun execute(param: P): Observable<R>
}
