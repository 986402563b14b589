package com.quadafen.playplex.error

/**
 * Hands every call to the wrapped reporter.
 */
class RuntimeExtendableCrashReporter(crashReporting: CrashReporting) :
    RuntimeExtendableCrashReporting, CrashReporting by crashReporting
