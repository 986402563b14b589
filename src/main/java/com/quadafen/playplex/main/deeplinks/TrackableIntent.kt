/*
 * Pairs an Intent with its report details; the second constructor builds details from a target
 * alone.
 */
package com.quadafen.playplex.main.deeplinks

import android.content.Intent

data class TrackableIntent(
    val intent: Intent,
    val reportDetails: DeeplinkDetails
) {
    constructor(intent: Intent, screen: DeeplinkTarget) : this(
        intent,
        DeeplinkDetails(screen)
    )
}
