package com.quadafen.playplex.cast.exceptions

/**
 * A cast session or receiver failed for a reason with no more specific type.
 */
class GeneralChromecastException(message: String? = null) : RuntimeException(message)
