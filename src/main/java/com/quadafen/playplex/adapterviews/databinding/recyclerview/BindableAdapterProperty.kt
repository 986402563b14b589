/*
 * Provides property delegates for recycler view item models that are both NotifiableObservable and
 * AdapterNotifier. Both extension builders create a Distinct delegate tied to the receiver. On
 * each real change, the delegate raises a data-binding notification for the property, optionally
 * asks the adapter to rebind the item, then passes the value to emit.
 */
package com.quadafen.playplex.adapterviews.databinding.recyclerview

import com.quadafen.playplex.databinding.notifiable.NotifiableObservable
import com.quadafen.playplex.databinding.PropertyMapper
import com.quadafen.playplex.utils.delegates.observable.ObservableProperty
import kotlin.reflect.KProperty

fun <ObservableAdapterNotifier, T> ObservableAdapterNotifier.adapterBindable(initialValue: T, fullRebind: Boolean = false): BindableAdapterProperty.Distinct<ObservableAdapterNotifier, T>
        where ObservableAdapterNotifier : NotifiableObservable, ObservableAdapterNotifier : AdapterNotifier =
        BindableAdapterProperty.Distinct(this, fullRebind, initialValue)

fun <ObservableAdapterNotifier, T> ObservableAdapterNotifier.adapterBindableEvent(initialValue: T, fullRebind: Boolean = false): BindableAdapterProperty.Distinct<ObservableAdapterNotifier, T>
        where ObservableAdapterNotifier : NotifiableObservable, ObservableAdapterNotifier : AdapterNotifier =
        BindableAdapterProperty.Distinct(this, fullRebind, initialValue)

/**
 * Bindable properties of recycler view items.
 */
object BindableAdapterProperty {

    /**
     * A bindable property that notifies only when its value changes; with [fullRebind] the
     * adapter also rebinds the whole item.
     */
    class Distinct<N, T>(
            private val notifier: N,
            private val fullRebind: Boolean,
            initialValue: T
    ) : ObservableProperty.Source<T>(initialValue) where N : NotifiableObservable, N : AdapterNotifier {

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            // Comparison uses ==, so setting a value equal to the current one does nothing: no
            // notification, no rebind and no emit.
            if (this.value == value) return
            this.value = value
            // The id is looked up from the delegated property's Kotlin name, so renaming the
            // property changes which binding id is notified.
            notifier.notifyPropertyChanged(PropertyMapper.getPropertyId(property.name))
            // Runs after the property notification, so both fire for a fullRebind change.
            if (fullRebind) notifier.notifyAdapterItemChanged()
            emit(value)
        }
    }
}
