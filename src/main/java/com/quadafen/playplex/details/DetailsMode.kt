package com.quadafen.playplex.details

/**
 * Which content the details screen opens with: the episodes (long content) or the clips (short
 * content).
 */
enum class DetailsMode {
    LONG_CONTENT, SHORT_CONTENT
}
