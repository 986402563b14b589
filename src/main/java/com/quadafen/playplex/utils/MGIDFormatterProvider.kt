/*
 * Builds an MGIDFormatter from the app configuration cast to PlayerMGIDs; the cast throws if it
 * isn't one.
 */
package com.quadafen.playplex.utils

class MGIDFormatterProvider(private val appConfigurationProvider: AppConfigurationProvider) {

	fun provide(): MGIDFormatter {
		val configuration = appConfigurationProvider.getAppConfiguration() as MGIDFormatter.PlayerMGIDs

		return MGIDFormatter(configuration)
	}
}
