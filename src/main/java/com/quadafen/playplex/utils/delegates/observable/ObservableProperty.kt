package com.quadafen.playplex.utils.delegates.observable

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property delegate whose changes can be observed. A [Source] holds the value of type [ST] and
 * emits each value it is set to; decorators built on it pass on, drop or transform those
 * emissions (of type [TT]) and hand reads and writes on to the property they decorate.
 */
abstract class ObservableProperty<ST, TT> : ReadWriteProperty<Any?, ST> {

    private val observers = mutableListOf<(TT) -> Unit>()

    /** The [Source] at the root of this chain. */
    abstract val source: Source<ST>

    /** The value as subscribers see it now, without counting as an access. */
    abstract fun currentValue(): TT

    open fun subscribe(observer: (TT) -> Unit) {
        observers += observer
    }

    protected fun emit(value: TT) {
        observers.toList().forEach { it(value) }
    }

    /**
     * Holds the value and emits it on every write.
     */
    open class Source<ST>(initialValue: ST) : ObservableProperty<ST, ST>() {

        open var value: ST = initialValue

        override val source: Source<ST> get() = this

        override fun currentValue(): ST = value

        override fun getValue(thisRef: Any?, property: KProperty<*>): ST = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: ST) {
            this.value = value
            emit(value)
        }
    }

    /**
     * Decorates [upstream]: reads and writes go to it, and its emissions come in through
     * [onUpstream].
     */
    abstract class Decorator<ST, UT, TT>(protected val upstream: ObservableProperty<ST, UT>) : ObservableProperty<ST, TT>() {

        init {
            upstream.subscribe { onUpstream(it) }
        }

        override val source: Source<ST> get() = upstream.source

        protected abstract fun onUpstream(value: UT)

        override fun getValue(thisRef: Any?, property: KProperty<*>): ST = upstream.getValue(thisRef, property)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: ST) = upstream.setValue(thisRef, property, value)
    }
}

/**
 * A plain observable property starting at [initialValue].
 */
fun <T> observable(initialValue: T): ObservableProperty.Source<T> = ObservableProperty.Source(initialValue)
