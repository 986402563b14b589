/*
 * Reads the processor count from a given Runtime on every access.
 */
package com.quadafen.playplex.dagger.module

class RuntimeWrapper(private val runtime: Runtime) {
    /**
     * Not cached: each read calls availableProcessors() on the wrapped Runtime.
     */
    val availableProcessors: Int
        get() = runtime.availableProcessors()
}
