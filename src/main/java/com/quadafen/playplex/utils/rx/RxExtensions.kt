package com.quadafen.playplex.utils.rx

import io.reactivex.Maybe
import io.reactivex.disposables.Disposable

/**
 * Subscribes with a handler for every outcome; [onFinally] runs after any of them and on dispose.
 */
fun <T> Maybe<T>.safeSubscribeBy(
        onFinally: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
        onSuccess: (T) -> Unit
): Disposable = doFinally(onFinally).subscribe(onSuccess, onError, onComplete)
