package com.quadafen.playplex.utils.delegates

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.properties.ReadWriteProperty

/**
 * Convenience function to obtain an [ReadWriteProperty] that delegates all functions to [this]
 * but emit value as a 'debounced' value.
 *
 * Emitting of values through delegate will be delayed by [timeout] * [unit].
 *
 * Note: value will be emitted on the [setValueOn] scheduler, main thread by default.
 */
fun <ThisRef, Value> ReadWriteProperty<in ThisRef, Value>.debounce(
        timeout: Long,
        unit: TimeUnit,
        setValueOn: Scheduler = AndroidSchedulers.mainThread()
): ReadWriteProperty<ThisRef, Value> {
    // Without an explicit scheduler, debounced values are set on the Android main thread, so this
    // needs a running main looper.
    return RxDebounceSetPropertyDecorator(this, timeout, unit, setValueOn)
}
