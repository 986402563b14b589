package com.quadafen.playplex.error.exception

/**
 * A feed answered without the content the screen needs.
 */
class ContentException(message: String) : RuntimeException(message)
