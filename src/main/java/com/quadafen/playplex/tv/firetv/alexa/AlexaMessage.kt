/*
 * Raw fields of one Alexa broadcast, each null when its extra is absent or unparsable.
 */
package com.quadafen.playplex.tv.firetv.alexa

data class AlexaMessage(
    val messageId: String?,
    val eventName: String?,
    val seriesShortId: String?,
    val seriesTitle: String?,
    val seasonNumber: Int?,
    val episodeNumber: Int?,
    val seekDeltaPositionMs: Long?,
) {

}
