package com.quadafen.playplex.details.epg

/**
 * Where the schedule of a stream is loaded from.
 */
data class EpgMetadata(val url: String)
