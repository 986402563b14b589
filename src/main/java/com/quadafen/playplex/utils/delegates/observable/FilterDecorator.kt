package com.quadafen.playplex.utils.delegates.observable

/**
 * Convenience function to obtain an [ObservableProperty] that delegates all functions to [this]
 * but emits only when [predicate] returns true.
 */
fun <ST, TT> ObservableProperty<ST, TT>.filter(predicate: (TT) -> Boolean): FilterDecorator<ST, TT> {
    // predicate sees each value, and returning false suppresses that emission.
    return FilterDecorator(this, predicate)
}

/**
 * Passes on only the values for which [predicate] returns true.
 */
class FilterDecorator<ST, TT>(
        upstream: ObservableProperty<ST, TT>,
        private val predicate: (TT) -> Boolean
) : ObservableProperty.Decorator<ST, TT, TT>(upstream) {

    override fun currentValue(): TT = upstream.currentValue()

    override fun onUpstream(value: TT) {
        if (predicate(value)) emit(value)
    }
}
