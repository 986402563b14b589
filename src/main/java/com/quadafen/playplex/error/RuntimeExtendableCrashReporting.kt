package com.quadafen.playplex.error

/**
 * The application's crash reporting; PlayPlexApplication may add to it before init.
 */
interface RuntimeExtendableCrashReporting : CrashReporting
