package com.quadafen.android.gdpr

/**
 * A TrackerToggle which will not toggle the inner toggle if the requested state has already been set.
 */
fun TrackerToggle.repeatSafe(): TrackerToggle = RepeatSafeToggleDecorator(this)
