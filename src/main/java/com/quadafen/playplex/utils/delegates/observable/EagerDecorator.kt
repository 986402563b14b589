package com.quadafen.playplex.utils.delegates.observable

/**
 * Convenience function to obtain a [ObservableProperty] that materializes all changes on source property.
 * Once you subscribe to the property, you will be immediately notified on the current value of source.
 */
fun <ST> ObservableProperty.Source<ST>.eager(): EagerDecorator<ST> {
    // Only a Source can be made eager. A new subscriber is notified of the current value at once.
    return EagerDecorator(this)
}

/**
 * Gives each new subscriber the current value of the source at once.
 */
class EagerDecorator<ST>(upstream: ObservableProperty.Source<ST>) : ObservableProperty.Decorator<ST, ST, ST>(upstream) {

    override fun currentValue(): ST = upstream.currentValue()

    override fun subscribe(observer: (ST) -> Unit) {
        super.subscribe(observer)
        observer(upstream.currentValue())
    }

    override fun onUpstream(value: ST) = emit(value)
}
