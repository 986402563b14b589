package com.quadafen.playplex.utils.delegates

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Reads go straight to [delegate]; a write reaches it only after no other write came for
 * [timeout] [unit], on [setValueOn].
 */
class RxDebounceSetPropertyDecorator<ThisRef, Value>(
        private val delegate: ReadWriteProperty<in ThisRef, Value>,
        timeout: Long,
        unit: TimeUnit,
        setValueOn: Scheduler
) : ReadWriteProperty<ThisRef, Value> {

    private val writes = PublishSubject.create<PropertyEvent<ThisRef, Value>>()

    init {
        writes.debounce(timeout, unit, setValueOn)
                .observeOn(setValueOn)
                .subscribe { delegate.setValue(it.thisRef, it.property, it.value) }
    }

    override fun getValue(thisRef: ThisRef, property: KProperty<*>): Value = delegate.getValue(thisRef, property)

    override fun setValue(thisRef: ThisRef, property: KProperty<*>, value: Value) {
        writes.onNext(PropertyEvent(thisRef, property, value))
    }
}

/**
 * Reads go straight to [delegate]; a write for which [onlyIf] holds reaches it [timeout] [unit]
 * later on [setValueOn], any other write at once. A newer write cancels a pending delayed one.
 */
class RxDelaySetPropertyDecorator<ThisRef, Value>(
        private val delegate: ReadWriteProperty<in ThisRef, Value>,
        timeout: Long,
        unit: TimeUnit,
        setValueOn: Scheduler,
        onlyIf: (Value) -> Boolean
) : ReadWriteProperty<ThisRef, Value> {

    private val writes = PublishSubject.create<PropertyEvent<ThisRef, Value>>()

    init {
        writes.switchMap { event ->
            if (onlyIf(event.value)) Observable.timer(timeout, unit, setValueOn).map { event }
            else Observable.just(event)
        }.subscribe { delegate.setValue(it.thisRef, it.property, it.value) }
    }

    override fun getValue(thisRef: ThisRef, property: KProperty<*>): Value = delegate.getValue(thisRef, property)

    override fun setValue(thisRef: ThisRef, property: KProperty<*>, value: Value) {
        writes.onNext(PropertyEvent(thisRef, property, value))
    }
}
