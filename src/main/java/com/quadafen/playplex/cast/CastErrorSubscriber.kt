package com.quadafen.playplex.cast

import com.quadafen.playplex.cast.event.CastErrorHandler
import com.quadafen.playplex.error.ExceptionHandler
import io.reactivex.disposables.Disposable

/**
 * Hands every session and video event to the cast error handler, which shows the error ones; a
 * failure of the stream itself goes to the exception handler.
 */
class CastErrorSubscriber(
    private val castSubjectHolder: CastSubjectHolder,
    private val castErrorHandler: CastErrorHandler,
    private val exceptionHandler: ExceptionHandler
) {

    fun subscribeToSessionSubject(): Disposable =
        castSubjectHolder.sessionSubject.subscribe({ it.accept(castErrorHandler) }) { exceptionHandler.handleException(it) }

    fun subscribeToVideoSubject(): Disposable =
        castSubjectHolder.videoSubject.subscribe({ it.accept(castErrorHandler) }) { exceptionHandler.handleException(it) }
}
