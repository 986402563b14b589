package com.quadafen.playplex.main.deeplinks

/**
 * The kind of screen a deep link opens, as reported to analytics.
 */
enum class DeeplinkTarget {
    HOME, SHOW, VIDEO, SETTINGS
}
