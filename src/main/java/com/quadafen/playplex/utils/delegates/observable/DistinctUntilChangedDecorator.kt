package com.quadafen.playplex.utils.delegates.observable

/**
 * Convenience function to obtain an [ObservableProperty] that delegates all functions to [this]
 * but emits only when [ObservableProperty.Source.value] was changed from the previous one.
 */
fun <ST, TT> ObservableProperty<ST, TT>.distinctUntilChanged(): DistinctUntilChangedDecorator<ST, TT> {
  // The comparison is Functions.areEqual. Use the overload below when a different equality test is
  // needed, such as comparing one field.
  return DistinctUntilChangedDecorator(this, Functions.areEqual)
}

/**
 * Convenience function to obtain an [ObservableProperty] that delegates all functions to [this]
 * but emits only when [ObservableProperty.Source.value] was changed from the previous one. Provide
 * transformation method that calculates if two values are equal.
 */
fun <ST, TT> ObservableProperty<ST, TT>.distinctUntilChanged(areEqual: (TT, TT) -> Boolean): DistinctUntilChangedDecorator<ST, TT> {
  return DistinctUntilChangedDecorator(this, areEqual)
}

/**
 * Passes a value on only when [areEqual] says it differs from the value passed on before.
 */
class DistinctUntilChangedDecorator<ST, TT>(
        upstream: ObservableProperty<ST, TT>,
        private val areEqual: (TT, TT) -> Boolean
) : ObservableProperty.Decorator<ST, TT, TT>(upstream) {

    private var last: TT = upstream.currentValue()

    override fun currentValue(): TT = upstream.currentValue()

    override fun onUpstream(value: TT) {
        if (!areEqual(last, value)) {
            last = value
            emit(value)
        }
    }
}
