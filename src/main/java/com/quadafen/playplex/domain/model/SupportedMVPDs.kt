/*
 * Decides whether a live TV item or a stream can play for a given provider id.
 */
package com.quadafen.playplex.domain.model

import com.quadafen.playplex.details.epg.Stream

fun LiveTVItem.isAvailable(providerId: String): Boolean = parameters.supportedMVPDsList.isSupported(providerId)
fun Stream.isAvailable(providerId: String): Boolean = supportedMVPDs.isSupported(providerId)

/**
 * True if the list holds "all", "d2c" or the exact id, matched case-sensitively; an empty list
 * gives false.
 */
private fun List<String>.isSupported(providerId: String): Boolean {
  return contains("all") || contains("d2c") || contains(providerId)
}
