/*
 * Holds a playback session's elapsed time, playhead position and summaries of the current and
 * following episodes. Instances come from the primary constructor, from a secondary constructor
 * that reduces two Episode objects to EpisodeInfo id and duration, or from the Builder. The
 * Builder's fluent setters fill its fields, and build() passes them to the private builder
 * constructor. Parcelling goes through the generated PaperParcelVideoSessionInfo helper.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

import paperparcel.PaperParcel

@PaperParcel
data class VideoSessionInfo(
  val elapsedTime: Float = 0f,
  val episodeInfo: EpisodeInfo = EpisodeInfo.NONE,
  val followingEpisodeInfo: EpisodeInfo = EpisodeInfo.NONE,
  val playheadPosition: Long = 0L
) : Parcelable {

  /**
   * Both episodes are required; to skip elapsedTime and use its zero default, callers must pass
   * the episodes as named arguments.
   */
  constructor(
    elapsedTime: Float = 0f,
    episode: Episode,
    followingEpisode: Episode,
    playheadPosition: Long = 0L
  ) : this(
    elapsedTime,
    EpisodeInfo(episode.id, episode.duration),
    EpisodeInfo(followingEpisode.id, followingEpisode.duration),
    playheadPosition
  )

  private constructor(builder: Builder) : this(
    builder.elapsedTime,
    builder.episodeInfo,
    builder.followingEpisodeInfo,
    builder.playheadPosition
  )

  /**
   * Each property is publicly readable but changes only through its setter, and every setter
   * returns the builder so calls chain.
   */
  class Builder {
    var elapsedTime: Float = 0f
      private set
    var playheadPosition: Long = 0
      private set
    var episodeInfo: EpisodeInfo = EpisodeInfo.NONE
      private set
    var followingEpisodeInfo: EpisodeInfo = EpisodeInfo.NONE
      private set

    fun setElapsedTime(elapsedTime: Float) = apply {
      this.elapsedTime = elapsedTime
    }

    fun setPlayheadPosition(playheadPosition: Long) = apply {
      this.playheadPosition = playheadPosition
    }

    fun setEpisodeInfo(episodeInfo: EpisodeInfo) = apply {
      this.episodeInfo = episodeInfo
    }

    fun setFollowingEpisodeInfo(followingEpisodeInfo: EpisodeInfo) = apply {
      this.followingEpisodeInfo = followingEpisodeInfo
    }

    // Overwrites any EpisodeInfo set earlier; whichever setter runs last for a slot wins.
    fun setEpisode(episode: Episode) = apply {
      this.episodeInfo = EpisodeInfo(episode.id, episode.duration)
    }

    fun setFollowingEpisode(followingEpisode: Episode) = apply {
      this.followingEpisodeInfo = EpisodeInfo(followingEpisode.id, followingEpisode.duration)
    }

    fun build(): VideoSessionInfo {
      return VideoSessionInfo(this)
    }
  }

  override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelVideoSessionInfo.writeToParcel(this, dest, flags)
  override fun describeContents(): Int = 0

  companion object {
    /**
     * Equals a VideoSessionInfo built with all defaults, since both use zero times and
     * EpisodeInfo.NONE.
     */
    @JvmField val NONE = VideoSessionInfo(0f, EpisodeInfo.NONE, EpisodeInfo.NONE, 0L)
    @JvmField val CREATOR = PaperParcelVideoSessionInfo.CREATOR
  }
}
