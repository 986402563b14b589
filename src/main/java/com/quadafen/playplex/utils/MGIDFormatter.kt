/*
 * Turns content ids into MGIDs using a prefix per EntityType, taken from PlayerMGIDs once at
 * construction. formatPlayable requires the type to be a map key. format then returns the id
 * untouched when the prefix is blank. Otherwise, an id that already contains the prefix anywhere
 * is kept. An id with a colon keeps only its text after the last colon, placed under the prefix. A
 * bare id gets the prefix plus a colon.
 */
package com.quadafen.playplex.utils

import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.EntityType.*

class MGIDFormatter(ids: MGIDFormatter.PlayerMGIDs) {
	private val entityTypeToMgidMap: Map<EntityType, String?> = mapOf(
		VIDEO to ids.liveMGID,
		EPISODE to ids.episodeMGID,
		SHOW to ids.showMGID,
		MOVIE to ids.movieMGID,
		EVENT to ids.eventMGID,
		PLAYLIST to ids.playlistMGID,
		CLIP to ids.videoMGID,
		HOME to ids.videoMGID,
		FIGHT to ids.playlistMGID
	)

	fun formatPlayable(type: EntityType, id: String): String {
		Preconditions.checkArgument(entityTypeToMgidMap.containsKey(type))
		return format(id, entityTypeToMgidMap[type])
	}

	fun formatOptionalPlayable(type: EntityType, id: String?): String? = if (id != null) formatPlayable(type, id) else null

	private fun format(id: String, mgidPrefix: String?): String {
		Preconditions.checkArgumentIsNotNull(id)

		if (StringUtils.isBlank(mgidPrefix)) {
			return id
		}

		return formatWithPrefix(id, mgidPrefix!!)
	}

	private fun formatWithPrefix(id: String, mgidPrefix: String): String {
		return when {
			isCorrectMgid(id, mgidPrefix) -> id
			isMgid(id) -> replacePrefix(mgidPrefix, id)
			else -> createMgid(mgidPrefix, id)
		}
	}

	private fun isMgid(id: String) = id.contains(SEPARATOR)

	private fun isCorrectMgid(id: String, mgidPrefix: String) = id.contains(mgidPrefix)

	// Example: prefix "a:b" with id "42" gives "a:b:42", and prefix "a:b:" with id "x:y:42" goes
	// through replacePrefix to "a:b:42".
	private fun createMgid(mgidPrefix: String, id: String) =
		if (hasSeparatorAtEnd(mgidPrefix)) "$mgidPrefix$id" else "$mgidPrefix$SEPARATOR$id"

	// The prefix reaching here is non-blank, so last() always has a character to read.
	private fun hasSeparatorAtEnd(prefix: String) = prefix.last().toString() == SEPARATOR

	private fun replacePrefix(mgidPrefix: String, mgid: String) = createMgid(mgidPrefix, lastPartOfMgid(mgid))

	private fun lastPartOfMgid(mgid: String): String {
		val i = mgid.lastIndexOf(SEPARATOR)
		return if (i != -1) mgid.substring(i + 1) else mgid
	}

	interface PlayerMGIDs {

		val videoMGID: String?
		val episodeMGID: String?
		val showMGID: String?
		val movieMGID: String?
		val eventMGID: String?
		val liveMGID: String?
		val playlistMGID: String?

	}

	companion object {
		private const val SEPARATOR = ":"
	}
}
