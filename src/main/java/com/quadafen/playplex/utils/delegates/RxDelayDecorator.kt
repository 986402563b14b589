package com.quadafen.playplex.utils.delegates

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.properties.ReadWriteProperty

/**
 * Convenience function to obtain an [ReadWriteProperty] that delegates all functions to [this]
 * but emit value as a 'delayed' value.
 *
 * Emitting of values through delegate will be delayed. Only values that matches the [onlyIf]
 * criteria will be delayed.
 *
 * Note: value will be emitted on the [setValueOn] scheduler, main thread by default.
 *
 * @param onlyIf for values that doesn't match criteria there will be no 'delay' and emitting of that specific value will
 * be immediate.
 */
fun <ThisRef, Value> ReadWriteProperty<in ThisRef, Value>.delay(
        timeout: Long,
        unit: TimeUnit,
        setValueOn: Scheduler = AndroidSchedulers.mainThread(),
        onlyIf: (Value) -> Boolean = { true }
): ReadWriteProperty<ThisRef, Value> {
    // onlyIf defaults to always true, so every value is delayed. A value for which it returns
    // false skips the delay and is emitted at once.
    return RxDelaySetPropertyDecorator(this, timeout, unit, setValueOn, onlyIf)
}
