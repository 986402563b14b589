package com.quadafen.playplex.main

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin function to an RxJava [Consumer].
 */
internal class FunctionConsumer<T>(private val function: (T) -> Any) : Consumer<T> {
    /**
     * The function's result is discarded, so any non-Unit return is ignored.
     */
    override fun accept(t: T) {
        function(t)
    }
}
