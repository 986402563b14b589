/*
 * Builds a GDPRRegistry from this tracker list and the given tracker state.
 */
package com.quadafen.android.gdpr

fun List<Tracker>.toGDPRRegistry(gdprTrackerState: GDPRTrackerState) = GDPRRegistry(gdprTrackerState, this)
