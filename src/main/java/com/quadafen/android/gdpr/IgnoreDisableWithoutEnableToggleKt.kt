package com.quadafen.android.gdpr

/**
 * A TrackerToggle which ignores disable requests unless a call has previously been made to this toggle to enable.
 */
fun TrackerToggle.ignoreDisableWithoutEnable(): TrackerToggle = IgnoreDisableWithoutEnableToggle(this)
