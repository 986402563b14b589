package com.quadafen.android.player.api;

import com.quadafen.android.player.model.PlayheadInterval;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.VMNClip;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Utils;

/**
 * Exhaustive delegate interface for players.
 *
 * @see VMNVideoPlayer
 */
public interface VMNPlayerDelegate {

  /**
   * Simple proxy which implements all methods with no action.
   */
  VMNPlayerDelegate TRIVIAL =
      Utils.simpleProxy(VMNPlayerDelegate.class, Utils.emptyInvocationHandler());

  /**
   * Called when a content item begins loading.
   *
   * @param data Data
   */
  void didStartContentItem(PreparedContentItem.Data data);

  /**
   * Called when a content item has completed loading.
   *
   * @param data Data.
   */
  void didLoadContentItem(PreparedContentItem.Data data);

  /**
   * Called when a content item will not be played anymore.
   *
   * @param completed True in the case of normal completion, false otherwise.
   */
  void didEndContentItem(PreparedContentItem.Data data, boolean completed);

  /**
   * Takes the same Data as the other content-item callbacks, so all events for one item can be
   * correlated through it.
   */
  void didUnloadContentItem(PreparedContentItem.Data data);

  /**
   * A clip has begun loading.
   */
  void didStartClip(PreparedContentItem.Data data, VMNClip clip);

  /**
   * A clip has finished loading.
   */
  void didLoadClip(PreparedContentItem.Data data, VMNClip clip);

  /**
   * A clip has ended.
   */
  void didEndClip(PreparedContentItem.Data data, VMNClip clip, boolean completed);

  /**
   * Takes the same Data and VMNClip as the other clip callbacks for that clip.
   */
  void didUnloadClip(PreparedContentItem.Data data, VMNClip clip);

  /**
   * Called when a temporal tag has been found in the stream.
   */
  void didSeeTemporalTag(PlayheadPosition offset, String id, byte[] data);

  /**
   * Called when the player renders its first frame.
   */
  void didRenderFirstFrame();

  /**
   * Called when the player produces an error.
   */
  void didEncounterError(PlayerException error);

  /**
   * Called when an ad sequence begins.
   *
   * @param adsId Arbitrary ID for the sequence of ad instances.
   */
  void didBeginAds(PreparedContentItem.Data data, String adsId);

  /**
   * Called when an ad sequence ends.
   *
   * @param adsId Arbitrary ID for the sequence of ad instances.
   */
  void didEndAds(PreparedContentItem.Data data, String adsId, boolean completed);

  /**
   * Called when an ad instance begins.
   *
   * @param adsId Arbitrary ID for the sequence of ad instances.
   * @param adInstanceId Arbitrary ID for the ad instance uniquely associated with the
   *     {@code adsId}.
   */
  void didBeginAdInstance(PreparedContentItem.Data data, String adsId, String adInstanceId);

  /**
   * Called when an ad instance ends.
   *
   * @param adsId Arbitrary ID for the sequence of ad instances.
   * @param adInstanceId Arbitrary ID for the ad instance uniquely associated with the
   *     {@code adsId}.
   */
  void didEndAdInstance(
      PreparedContentItem.Data data, String adsId, String adInstanceId, boolean completed);

  /**
   * The deprecated overloads below take a VMNContentItem in place of PreparedContentItem.Data.
   * Each mirrors the Data-based method of the same name, and TRIVIAL implements them too.
   */
  @Deprecated void didStartContentItem(VMNContentItem contentItem);

  @Deprecated void didLoadContentItem(VMNContentItem contentItem);

  @Deprecated void didEndContentItem(VMNContentItem contentItem, boolean completed);

  @Deprecated void didUnloadContentItem(VMNContentItem contentItem);

  @Deprecated void didStartClip(VMNContentItem contentItem, VMNClip clip);

  @Deprecated void didLoadClip(VMNContentItem contentItem, VMNClip clip);

  @Deprecated void didEndClip(VMNContentItem contentItem, VMNClip clip, boolean completed);

  @Deprecated void didUnloadClip(VMNContentItem contentItem, VMNClip clip);

  @Deprecated void didBeginAds(VMNContentItem contentItem, String adsId);

  @Deprecated void didEndAds(VMNContentItem contentItem, String adsId, boolean completed);

  @Deprecated void didBeginAdInstance(VMNContentItem contentItem, String adsId, String adInstanceId);

  @Deprecated void didEndAdInstance(VMNContentItem contentItem, String adsId, String adInstanceId, boolean completed);

  /**
   * Playhead callbacks carry PlayheadInterval or PlayheadPosition values rather than raw numbers.
   */
  void didProgress(PlayheadInterval interval);

  void didSeek(PlayheadInterval interval);

  /**
   * willSeek receives the target interval; didSeek receives an interval as well.
   */
  void willSeek(final PlayheadInterval to);

  void didPlay(PlayheadPosition position);

  void didStop(PlayheadPosition position);

  void didStall(PlayheadPosition position);

  void didEndStall(PlayheadPosition position);

  /**
   * Ad timing is passed as raw longs with no TimeUnit, unlike the PlayheadPosition-based callbacks
   * above.
   */
  void didPlayAd(long length);

  void didStopAd(long position);

  void didProgressAd(long position, long length);

}
