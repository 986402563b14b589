/*
 * Adapts any CrashReporting into a RuntimeExtendableCrashReporting by wrapping it in
 * RuntimeExtendableCrashReporter.
 */
package com.quadafen.playplex.error

fun CrashReporting.toRuntimeExtendable(): RuntimeExtendableCrashReporting = RuntimeExtendableCrashReporter(this)
