package com.quadafen.playplex.utils

import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A disposable that runs [onDispose] once, on the first dispose.
 */
abstract class BaseDisposable : Disposable {

    private val disposed = AtomicBoolean()

    protected abstract fun onDispose()

    override fun dispose() {
        if (disposed.compareAndSet(false, true)) onDispose()
    }

    override fun isDisposed() = disposed.get()
}
