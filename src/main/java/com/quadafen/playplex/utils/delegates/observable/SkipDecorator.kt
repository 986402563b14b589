package com.quadafen.playplex.utils.delegates.observable

/**
 * Convenience function to obtain an [ObservableProperty] that delegates all functions to [this]
 * but skips first [count] emissions.
 */
fun <ST, TT> ObservableProperty<ST, TT>.skip(count: Int): SkipDecorator<ST, TT> {
    // With count 2, the first two emissions are dropped and the third is delivered.
    return SkipDecorator(this, count)
}
