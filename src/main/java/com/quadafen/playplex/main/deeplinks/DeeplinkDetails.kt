/*
 * Pairs the screen a deep link opens with an optional title.
 */
package com.quadafen.playplex.main.deeplinks

data class DeeplinkDetails(
    val screen: DeeplinkTarget,
    val title: String? = null
)
