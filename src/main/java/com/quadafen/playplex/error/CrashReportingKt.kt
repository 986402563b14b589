/*
 * Combines two crash reporters into a TwinReporting; a null partner returns the receiver
 * unchanged.
 */
@file:JvmName("CrashReportingKt")

package com.quadafen.playplex.error

infix fun CrashReporting.and(other: CrashReporting?): CrashReporting = other?.let { TwinReporting(this, it) } ?: this
