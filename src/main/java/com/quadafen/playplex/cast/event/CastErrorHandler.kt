/*
 * Sends video and session errors to the snackbar handler, passing on only the wrapped throwable.
 */
package com.quadafen.playplex.cast.event

import com.quadafen.playplex.error.SnackbarExceptionHandler

class CastErrorHandler(
    val snackbarExceptionHandler: SnackbarExceptionHandler
) : VideoEventAcceptor, SessionEventAcceptor {
    override fun accept(exception: VideoEvent.VideoError) = snackbarExceptionHandler.handleException(exception.throwable)
    override fun accept(error: SessionEvent.SessionError) = snackbarExceptionHandler.handleException(error.throwable)
}
