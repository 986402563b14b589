/*
 * Locked means the availability checker reports the episode as unavailable.
 */
package com.quadafen.playplex.details

import com.quadafen.playplex.domain.model.Episode

internal fun Episode.isLocked(checker: EpisodeAvailabilityChecker) = !checker.isItemAvailable(this)
