package com.quadafen.playplex.adapterviews.databinding.recyclerview

import com.quadafen.playplex.databinding.notifiable.NotifiableObservable

/**
 * Wraps this notifier in a Distinct property starting at initialValue; fullRebind defaults to
 * false.
 */
fun <ObservableAdapterNotifier, T> ObservableAdapterNotifier.adapterBindable(initialValue: T, fullRebind: Boolean = false): BindableAdapterProperty.Distinct<ObservableAdapterNotifier, T>
        where ObservableAdapterNotifier : NotifiableObservable, ObservableAdapterNotifier : AdapterNotifier =
        BindableAdapterProperty.Distinct(this, fullRebind, initialValue)

/**
 * Builds exactly the same Distinct property as adapterBindable.
 */
fun <ObservableAdapterNotifier, T> ObservableAdapterNotifier.adapterBindableEvent(initialValue: T, fullRebind: Boolean = false): BindableAdapterProperty.Distinct<ObservableAdapterNotifier, T>
        where ObservableAdapterNotifier : NotifiableObservable, ObservableAdapterNotifier : AdapterNotifier =
        BindableAdapterProperty.Distinct(this, fullRebind, initialValue)
