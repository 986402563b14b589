/*
 * Parses a stored name into an option and falls back to API for any unknown name.
 */
package com.quadafen.playplex.settings

enum class ApiSwitchOptions {
    API, ENABLED, DISABLED;

    companion object {
        @JvmStatic
        fun createFrom(value: String): ApiSwitchOptions = values().firstOrNull { it.name == value } ?: API
    }
}
