/*
 * Event raised when an episode's play control is clicked.
 */
package com.quadafen.playplex.details.events

import com.quadafen.playplex.domain.model.Episode

data class PlayClickedEvent(override val episode: Episode) : VideoItemEvent()
