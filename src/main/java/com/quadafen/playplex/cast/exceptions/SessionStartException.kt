package com.quadafen.playplex.cast.exceptions

/**
 * A cast session could not be started.
 */
class SessionStartException(message: String? = null) : RuntimeException(message)
