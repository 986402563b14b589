/*
 * Adds to the Cast framework's expanded controller screen a toolbar with the remote title and
 * subtitle, and a custom options menu. It also turns off rewind, forward and seeking while an ad
 * plays. onCreate injects dependencies, subscribes to the cast error and video streams, and fills
 * the toolbar from the current remote metadata. adPlaying is shared state: it is set from the
 * player in onResume and from ad events, then pushed to the controls by
 * refreshPositionControlsState. A listener added in onResume and removed in onPause reapplies the
 * flag on each remote status update.
 */
package com.quadafen.playplex.cast.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.quadafen.playplex.R;
import com.quadafen.playplex.cast.CastErrorSubscriber;
import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.cast.CastSubjectHolder;
import com.quadafen.playplex.cast.RemoteMediaClientListener;
import com.quadafen.playplex.cast.event.VideoEvent;
import com.quadafen.playplex.cast.event.VideoEventAcceptor;
import com.quadafen.playplex.cast.model.RemoteMetadata;
import com.quadafen.playplex.dagger.DaggerDependencies;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ExpandedCastControllerActivity extends ExpandedControllerActivity {

  /**
   * Slot indexes passed to getButtonImageViewAt to reach controller buttons by position.
   */
  private static final int SLOT_CC_TOGGLE = 0;
  private static final int SLOT_REWIND = 1;
  private static final int SLOT_FORWARD = 2;
  private static final int SLOT_MUTE_TOGGLE = 3;

  private final CastMenuBuilder castMenuBuilder = new CastMenuBuilder();
  /**
   * Collects every subscription made in onCreate so that onDestroy can end them together.
   */
  private final CompositeDisposable disposable = new CompositeDisposable();

  private boolean adPlaying;
  private RemoteEventListener listener;
  @Nullable private Toolbar toolbar;
  @Inject CastManagerProvider castManagerProvider;
  @Inject CastErrorSubscriber castErrorSubscriber;
  @Inject CastSubjectHolder castSubjectHolder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has to come before the subscriptions below, because they use the injected fields.
    DaggerDependencies.inject(this);
    disposable.add(castErrorSubscriber.subscribeToSessionSubject());
    disposable.add(castErrorSubscriber.subscribeToVideoSubject());
    disposable.add(castSubjectHolder.getVideoSubject().subscribe(this::onVideoEvent));
    initToolbar();
  }

  private void onVideoEvent(VideoEvent event) {
    // Only ad-state and metadata events are overridden here. Other event types fall to
    // VideoEventAcceptorBase's own methods.
    event.accept(
        new VideoEventAcceptor.VideoEventAcceptorBase() {

          @Override
          public void accept(@NotNull final VideoEvent.AdPlaybackStateChangedEvent event) {
            adPlaying = event.isAdPlaying();
            refreshPositionControlsState();
          }

          @Override
          public void accept(@NotNull VideoEvent.MetadataChangedEvent event) {
            updateToolbar(event.getMetadata());
          }
        });
  }

  private void initToolbar() {
    RemoteMetadata remoteMetadata = castManagerProvider.provide().getRemoteMetadata();
    // The layout may lack a toolbar, so each later toolbar use checks for null.
    toolbar = findViewById(R.id.toolbar);
    if (toolbar != null) {
      updateToolbar(remoteMetadata);
      setSupportActionBar(toolbar);
    }
  }

  private void updateToolbar(RemoteMetadata metadata) {
    if (toolbar != null) {
      toolbar.setTitle(metadata.getTitle());
      toolbar.setSubtitle(metadata.getSubtitle());
    }
  }

  private void refreshPositionControlsState() {
    // Position controls are enabled exactly when no ad is playing; for example, adPlaying true
    // disables rewind, forward and the seek bar.
    setEnablePositionChangeControls(!adPlaying);
  }

  private void setEnablePositionChangeControls(boolean isEnable) {
    getButtonImageViewAt(SLOT_REWIND).setEnabled(isEnable);
    getButtonImageViewAt(SLOT_FORWARD).setEnabled(isEnable);
    getSeekBar().setEnabled(isEnable);
  }

  @Override
  public void onDestroy() {
    // Ends all subscriptions so that no video event reaches this activity after it is destroyed.
    disposable.dispose();
    super.onDestroy();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    // Returning true keeps the menu shown once CastMenuBuilder has added its items.
    castMenuBuilder.inflateMenu(this, menu);
    return true;
  }

  @Override
  protected void onResume() {
    super.onResume();
    UIMediaController uiMediaController = getUIMediaController();
    RemoteMediaClient remoteMediaClient = uiMediaController.getRemoteMediaClient();
    // The listener is registered only when the controller is active and a media client exists.
    if (uiMediaController.isActive() && remoteMediaClient != null) {
      listener = new RemoteEventListener();
      remoteMediaClient.addListener(listener);
    }
    // Re-reads the ad state on every resume, so the controls match the player even without a fresh
    // ad event.
    adPlaying = castManagerProvider.provide().getPlayer().isInAd();
    refreshPositionControlsState();
  }

  @Override
  protected void onPause() {
    RemoteMediaClient remoteMediaClient = getUIMediaController().getRemoteMediaClient();
    if (remoteMediaClient != null) {
      // Removes the listener added in onResume so that status updates stop while paused.
      remoteMediaClient.removeListener(listener);
    }
    super.onPause();
  }

  private class RemoteEventListener extends RemoteMediaClientListener {
    @Override
    public void onStatusUpdated() {
      RemoteMediaClient remoteMediaClient = getUIMediaController().getRemoteMediaClient();
      if (remoteMediaClient != null) {
        // Each status update reapplies the stored adPlaying flag without querying the player
        // again.
        refreshPositionControlsState();
      }
    }
  }
}
