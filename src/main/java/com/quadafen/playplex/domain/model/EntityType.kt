/*
 * Maps entity type strings from data onto a fixed set of kinds, giving UNDEFINED for null or
 * unrecognised values.
 */
package com.quadafen.playplex.domain.model

enum class EntityType {
    SERIES, VIDEO, EPISODE, PLAYLIST, EVENT, MOVIE, FIGHT, SEASON, STANDUP, FRANCHISE, EDITORIAL,
    CLIP, HOME, SHOW, UNDEFINED;

    companion object {
        /**
         * Case is ignored. Playlists are classified by subtype instead, so from("Playlist",
         * "Fight") gives FIGHT, while from("playlist") with the default empty subtype gives
         * UNDEFINED.
         */
        fun from(entityType: String?, subType: String? = ""): EntityType = when(entityType?.lowercase()) {
            "series" -> SERIES
            "video" -> VIDEO
            "episode" -> EPISODE
            "playlist" -> fromPlaylistSubtype(subType)
            "event" -> EVENT
            "movie" -> MOVIE
            "fight" -> FIGHT
            "season" -> SEASON
            "standup" -> STANDUP
            "franchise" -> FRANCHISE
            "editorial" -> EDITORIAL
            "clip" -> CLIP
            "home" -> HOME
            "show" -> SHOW
            else -> UNDEFINED
        }

        /**
         * An editorial playlist becomes VIDEO, not EDITORIAL, and a segmented full movie becomes
         * MOVIE.
         */
        private fun fromPlaylistSubtype(subType: String?): EntityType = when (subType?.lowercase()) {
            "editorial" -> VIDEO
            "full movie (segmented)" -> MOVIE
            "fight" -> FIGHT
            else -> UNDEFINED
        }
    }
}
