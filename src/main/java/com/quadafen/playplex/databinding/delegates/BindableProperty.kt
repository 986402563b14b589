package com.quadafen.playplex.databinding.delegates

import com.quadafen.playplex.databinding.PropertyMapper
import com.quadafen.playplex.databinding.notifiable.NotifiableObservable
import com.quadafen.playplex.utils.delegates.observable.Functions
import com.quadafen.playplex.utils.delegates.observable.ObservableProperty
import kotlin.reflect.KProperty

/**
 * The only difference between bindable and bindableEvent is the third argument: areNotEqual here,
 * alwaysEqual below.
 */
fun <ST> NotifiableObservable.bindable(initialValue: ST) =
        BindableProperty(initialValue, this, Functions.areNotEqual)

fun <ST> NotifiableObservable.bindableEvent(initialValue: ST) =
        BindableProperty(initialValue, this, Functions.alwaysEqual)

/**
 * A bindable property of [observable]: a write for which [shouldNotify] holds (given the old and
 * the new value) notifies the BR id of the property's name and is passed on to subscribers.
 */
class BindableProperty<ST>(
        initialValue: ST,
        private val observable: NotifiableObservable,
        private val shouldNotify: (ST, ST) -> Boolean
) : ObservableProperty.Source<ST>(initialValue) {

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: ST) {
        val old = this.value
        this.value = value
        if (shouldNotify(old, value)) {
            observable.notifyPropertyChanged(PropertyMapper.getPropertyId(property.name))
            emit(value)
        }
    }
}
