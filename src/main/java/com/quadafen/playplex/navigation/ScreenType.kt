/*
 * Maps screen names to screen types. Find matches case-insensitively, e.g. "Browse" gives
 * ALL_SHOWS, and returns null for unknown names.
 */
package com.quadafen.playplex.navigation

enum class ScreenType(val screenName: String) {
	HOME("home"),
	ALL_SHOWS("browse"),
	LIVE_STREAM("live"),
	ADULT("adult"),
	KIDS("kids");

	companion object {
		fun find(screenName: String): ScreenType? {
			for (type in values()) if (type.screenName.equals(screenName, true)) return type
			return null
		}
	}
}
