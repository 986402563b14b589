package com.quadafen.playplex.utils.delegates.observable

/**
 * Convenience function to obtain an [ObservableProperty] that delegates all functions to [this]
 * but invokes [function] with each new value.
 */
fun <ST, TT> ObservableProperty<ST, TT>.doOnNext(function: (TT) -> Unit): DoOnNextDecorator<ST, TT> {
    // The previous value is ignored here, so both overloads share one DoOnNextDecorator that
    // supplies previous and new values.
    return DoOnNextDecorator(this) { _, value -> function(value) }
}

/**
 * Convenience function to obtain an [ObservableProperty] that delegates all functions to [this]
 * but invokes [function] with each new value.
 * Function provide as a parameter [previous] value and [new] value, new value is given
 * on the source property after the last one changes and that delegate decorator
 * will be applied.
 */
fun <ST, TT> ObservableProperty<ST, TT>.doOnNextWithPrevious(function: (previous: TT, new: TT) -> Unit): DoOnNextDecorator<ST, TT> {
    // function is passed unchanged, so its argument order (previous, new) is the order the
    // decorator calls it with.
    return DoOnNextDecorator(this, function)
}

/**
 * Calls [function] with the previous and the new value, then passes the new value on.
 */
class DoOnNextDecorator<ST, TT>(
        upstream: ObservableProperty<ST, TT>,
        private val function: (previous: TT, new: TT) -> Unit
) : ObservableProperty.Decorator<ST, TT, TT>(upstream) {

    private var previous: TT = upstream.currentValue()

    override fun currentValue(): TT = upstream.currentValue()

    override fun onUpstream(value: TT) {
        val before = previous
        previous = value
        function(before, value)
        emit(value)
    }
}
