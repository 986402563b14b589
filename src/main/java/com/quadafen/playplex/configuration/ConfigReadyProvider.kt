package com.quadafen.playplex.configuration

/**
 * Tells whether the startup configuration has been loaded.
 */
interface ConfigReadyProvider {
    fun isConfigReady(): Boolean
}
