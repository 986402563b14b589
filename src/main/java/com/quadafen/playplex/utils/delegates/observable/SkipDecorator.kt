package com.quadafen.playplex.utils.delegates.observable

/**
 * Convenience function to obtain an [ObservableProperty] that delegates all functions to [this]
 * but skips first [count] emissions.
 */
fun <ST, TT> ObservableProperty<ST, TT>.skip(count: Int): SkipDecorator<ST, TT> {
    // With count 2, the first two emissions are dropped and the third is delivered.
    return SkipDecorator(this, count)
}

/**
 * Drops the first [count] values and passes on the rest.
 */
class SkipDecorator<ST, TT>(
        upstream: ObservableProperty<ST, TT>,
        private val count: Int
) : ObservableProperty.Decorator<ST, TT, TT>(upstream) {

    private var skipped = 0

    override fun currentValue(): TT = upstream.currentValue()

    override fun onUpstream(value: TT) {
        if (skipped < count) skipped++ else emit(value)
    }
}
