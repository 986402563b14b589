package com.quadafen.playplex.utils.delegates.observable

/**
 * Convenience function to obtain an [ObservableProperty] that delegates all functions to [this]
 * but emits only when source value is not [null].
 */
fun <ST, TT> ObservableProperty<ST, TT>.filterNotNull(): FilterNotNullDecorator<ST, TT> {
    // Functions.alwaysTrue makes the null check the only condition for a value to pass.
    return FilterNotNullDecorator(this, Functions.alwaysTrue)
}

/**
 * Convenience function to obtain an [ObservableProperty] that delegates all functions to [this]
 * but emits only when source value is not [null].
 * Additional [predicate] needs to return true for the value to be allowed out of decorator
 */
fun <ST, TT> ObservableProperty<ST, TT>.filterNotNullWith(predicate: (TT) -> Boolean): FilterNotNullDecorator<ST, TT> {
    // predicate is wrapped by Functions.forceUnwrap. A value must be non-null and pass predicate
    // to be emitted.
    return FilterNotNullDecorator(this, Functions.forceUnwrap(predicate))
}

/**
 * Passes on only the values that are not null and for which [predicate] returns true.
 */
class FilterNotNullDecorator<ST, TT>(
        upstream: ObservableProperty<ST, TT>,
        private val predicate: (TT?) -> Boolean
) : ObservableProperty.Decorator<ST, TT, TT>(upstream) {

    override fun currentValue(): TT = upstream.currentValue()

    override fun onUpstream(value: TT) {
        if (value != null && predicate(value)) emit(value)
    }
}
