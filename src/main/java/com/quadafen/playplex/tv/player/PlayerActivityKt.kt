/*
 * Builds the player's launch intent and the PlayerContentValues it carries. Each public
 * buildPlayerModel overload takes the series id, title and sort order from a SeriesItem or from
 * the values now playing, then passes them to one of two private builders, one for episodes and
 * one for clips. The builders copy the item's metadata and set the start position to 0. They use
 * the full URL of the carousel TV image as the poster, or an empty string when there is none,
 * leave contentLinkUrl empty, and set the video type.
 */
@file:JvmName("PlayerActivityKt")

package com.quadafen.playplex.tv.player

import android.content.Context
import android.content.Intent

import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.SortOrder
import com.quadafen.playplex.model.PlayerContentValues
import com.quadafen.playplex.utils.images.getCarouselTvImage
import com.quadafen.playplex.utils.intent.IntentFactory
import com.quadafen.playplex.video.mediator.config.VideoType

/**
 * Internal, so code in this module that reads the extra back uses the same key that createPlayer
 * writes.
 */
internal const val EXTRA_PLAYER_CONTENT_VALUES = "playerContentValues"

fun IntentFactory.createPlayer(context: Context, playerContentValues: PlayerContentValues): Intent =
    create(context, PlayerActivity::class.java).apply {
        putExtra(EXTRA_PLAYER_CONTENT_VALUES, playerContentValues)
    }

/**
 * The series id becomes the model's seriesMgid.
 */
fun SeriesItem.buildPlayerModel(episode: Episode): PlayerContentValues =
    buildPlayerModel(episode, id, title, sortOrder)

fun SeriesItem.buildPlayerModel(clip: Clip): PlayerContentValues =
    buildPlayerModel(clip, id, title, sortOrder)

/**
 * The next or previous item of the series playing in [current].
 */
fun buildPlayerModel(episode: Episode, current: PlayerContentValues): PlayerContentValues =
    buildPlayerModel(episode, current.seriesMgid, current.seriesTitle, current.sortOrder)

/**
 * The clip counterpart of the overload above: the next clip keeps the series id, title and sort
 * order of current.
 */
fun buildPlayerModel(clip: Clip, current: PlayerContentValues): PlayerContentValues =
    buildPlayerModel(clip, current.seriesMgid, current.seriesTitle, current.sortOrder)

/**
 * Position 0L means every model built here starts playback from the beginning; the rating comes
 * from episode.contentRating.tvpg.
 */
private fun buildPlayerModel(episode: Episode, seriesMgid: String, seriesTitle: String?, sortOrder: SortOrder?) =
    PlayerContentValues(
        authRequired = episode.isAuthRequired,
        description = episode.description,
        duration = episode.duration,
        episodeNumber = episode.episodeNumber,
        mgid = episode.id,
        position = 0L,
        posterUrl = getCarouselTvImage(episode.images)?.fullUrl.orEmpty(),
        seasonNumber = episode.seasonNumber,
        seriesMgid = seriesMgid,
        seriesTitle = seriesTitle,
        subtitle = episode.subTitle,
        title = episode.title,
        tvpg = episode.contentRating.tvpg,
        contentLinkUrl = "",
        videoType = VideoType.EPISODE,
        sortOrder = sortOrder
    )

/**
 * Same as the episode builder, except that the rating is read straight from clip.tvpg and the type
 * is CLIP.
 */
private fun buildPlayerModel(clip: Clip, seriesMgid: String, seriesTitle: String?, sortOrder: SortOrder?) =
    PlayerContentValues(
        authRequired = clip.isAuthRequired,
        description = clip.description,
        duration = clip.duration,
        episodeNumber = clip.episodeNumber,
        mgid = clip.id,
        position = 0L,
        posterUrl = getCarouselTvImage(clip.images)?.fullUrl.orEmpty(),
        seasonNumber = clip.seasonNumber,
        seriesMgid = seriesMgid,
        seriesTitle = seriesTitle,
        subtitle = clip.subTitle,
        title = clip.title,
        tvpg = clip.tvpg,
        contentLinkUrl = "",
        videoType = VideoType.CLIP,
        sortOrder = sortOrder
    )
