package com.quadafen.playplex.domain.model

/**
 * The application name that the configuration gives.
 */
interface ApplicationName {
    val appName: String
}
