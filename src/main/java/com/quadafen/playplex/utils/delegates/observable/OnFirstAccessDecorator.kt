package com.quadafen.playplex.utils.delegates.observable

import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KProperty

/**
 * Convenience function to obtain an [ObservableProperty] that delegates all functions to [this]
 * but performs [onFirstAccess] only once on the very first call to property's getter.
 */
fun <ST, TT> ObservableProperty<ST, TT>.onFirstAccess(
        threadSafetyMode: LazyThreadSafetyMode = LazyThreadSafetyMode.NONE,
        onFirstAccess: () -> Unit
): OnFirstAccessDecorator<ST, TT> {
    // With the default NONE there is no locking, so simultaneous first accesses from several
    // threads are not guarded.
    return OnFirstAccessDecorator(this, threadSafetyMode, onFirstAccess)
}

/**
 * Runs [onFirstAccess] once, before the first read of the property returns.
 */
class OnFirstAccessDecorator<ST, TT>(
        upstream: ObservableProperty<ST, TT>,
        threadSafetyMode: LazyThreadSafetyMode,
        onFirstAccess: () -> Unit
) : ObservableProperty.Decorator<ST, TT, TT>(upstream) {

    private val firstAccess = lazy(threadSafetyMode, onFirstAccess)

    override fun currentValue(): TT = upstream.currentValue()

    override fun getValue(thisRef: Any?, property: KProperty<*>): ST {
        firstAccess.value
        return super.getValue(thisRef, property)
    }

    override fun onUpstream(value: TT) = emit(value)
}
