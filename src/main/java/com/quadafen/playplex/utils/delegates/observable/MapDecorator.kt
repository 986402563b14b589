package com.quadafen.playplex.utils.delegates.observable

/**
 * Convenience function to obtain an [ObservableProperty] that delegates all functions to [this]
 * but transforms each value from [TT1] to [TT2] according to [transform].
 */
fun <ST, TT1, TT2> ObservableProperty<ST, TT1>.map(transform: (TT1) -> TT2): MapDecorator<ST, TT1, TT2> {
    // Everything chained after map sees TT2, so later filters test transformed values.
    return MapDecorator(this, transform)
}

/**
 * Passes on each value transformed by [transform].
 */
class MapDecorator<ST, TT1, TT2>(
        upstream: ObservableProperty<ST, TT1>,
        private val transform: (TT1) -> TT2
) : ObservableProperty.Decorator<ST, TT1, TT2>(upstream) {

    override fun currentValue(): TT2 = transform(upstream.currentValue())

    override fun onUpstream(value: TT1) = emit(transform(value))
}
