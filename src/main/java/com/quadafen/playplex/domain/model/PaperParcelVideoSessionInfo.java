/*
 * Moves a VideoSessionInfo through a Parcel as a float elapsed time, the current and following
 * EpisodeInfo values, then a long playhead position. Both EpisodeInfo fields share one adapter, so
 * read order alone decides which is current and which is following.
 */
package com.quadafen.playplex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelVideoSessionInfo {

  /**
   * This adapter for EpisodeInfo is built with a null creator argument.
   */
  static final TypeAdapter<EpisodeInfo> EPISODE_INFO_PARCELABLE_ADAPTER =
      new ParcelableAdapter<EpisodeInfo>(null);

  @NonNull
  static final Parcelable.Creator<VideoSessionInfo> CREATOR = new Parcelable.Creator<VideoSessionInfo>() {
    @Override public VideoSessionInfo createFromParcel(Parcel source) {
      float _elapsedTime = source.readFloat();
      // The current episode is read before the following one, as they are written in
      // writeToParcel.
      EpisodeInfo _episodeInfo = EPISODE_INFO_PARCELABLE_ADAPTER.readFromParcel(source);
      EpisodeInfo _followingEpisodeInfo = EPISODE_INFO_PARCELABLE_ADAPTER.readFromParcel(source);
      long _playheadPosition = source.readLong();
      return new VideoSessionInfo(_elapsedTime, _episodeInfo, _followingEpisodeInfo, _playheadPosition);
    }

    @Override public VideoSessionInfo[] newArray(int size) {
      return new VideoSessionInfo[size];
    }
  };

  private PaperParcelVideoSessionInfo() {
  }

  static void writeToParcel(@NonNull VideoSessionInfo value, @NonNull Parcel dest, int flags) {
    // The float goes first and the long last, which must stay in step with createFromParcel.
    dest.writeFloat(value.getElapsedTime());
    EPISODE_INFO_PARCELABLE_ADAPTER.writeToParcel(value.getEpisodeInfo(), dest, flags);
    EPISODE_INFO_PARCELABLE_ADAPTER.writeToParcel(value.getFollowingEpisodeInfo(), dest, flags);
    dest.writeLong(value.getPlayheadPosition());
  }
}
