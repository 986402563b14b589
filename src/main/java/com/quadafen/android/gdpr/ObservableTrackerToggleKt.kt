package com.quadafen.android.gdpr

/**
 * Decorates the toggle in an observable state which notifies an observer every time the toggle is changed
 */
fun TrackerToggle.toObservableTrackerToggle(): ObservableTrackerToggle = ObservableToggle(this)
