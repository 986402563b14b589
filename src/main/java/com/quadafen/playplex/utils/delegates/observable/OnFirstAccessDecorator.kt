package com.quadafen.playplex.utils.delegates.observable

import kotlin.LazyThreadSafetyMode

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
