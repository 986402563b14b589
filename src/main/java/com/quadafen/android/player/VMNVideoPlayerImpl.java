/*
 * Drives video playback for a queue of prepared content items and relays player events to
 * listeners, plugins and instrumentation. `enqueue` adds items to a blocking queue and `advance`
 * takes the head, then swaps it into the `ContentPlayer` on the control thread through
 * `replaceContent`, which closes the previous item. Callbacks from the content player and from
 * each clip go to the plugin manager, to the `delegator` (as two calls, one with the bare content
 * item and one with the prepared data) and to the item's instrumentation session. Play, pause and
 * seek requests go through a stack of controllers whose bottom is a decorator that forwards to the
 * content player on the control thread. Errors from the error handler either skip to the next item
 * or close the player.
 */
package com.quadafen.android.player;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quadafen.android.R;
import com.quadafen.android.auth.AuthBridge;
import com.quadafen.android.concurrent.LooperExecutor;
import com.quadafen.android.player.api.Muteable;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.api.VMNPlayerDelegate;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.content.MediagenService;
import com.quadafen.android.player.instrumentation.InstrumentationSession;
import com.quadafen.android.player.instrumentation.InstrumentationSessionFinder;
import com.quadafen.android.player.model.ContentDescriptor;
import com.quadafen.android.player.model.PlayheadInterval;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.RenditionAlternatives;
import com.quadafen.android.player.model.VMNClip;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.model.VMNContentSession;
import com.quadafen.android.util.SystemServices;
import com.quadafen.concurrent.FutureStream;
import com.quadafen.concurrent.Scheduler;
import com.quadafen.concurrent.Signal;
import com.quadafen.concurrent.SignallingReference;
import com.quadafen.functional.Consumer;
import com.quadafen.functional.Optional;
import com.quadafen.functional.UnsafeRunnable;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.DelegateManager;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.RegisteringRepeater;
import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.mgmt.SignallingStack;
import com.quadafen.player.SpinnerController;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.Generics;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.Size;
import com.quadafen.util.Utils;
import com.quadafen.util.time.TimePosition;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shares the mute flag, `playWhenReady`, the current clip and the dropped-frame counter between
 * the public API and the content-player callbacks registered in the constructor.
 */
public class VMNVideoPlayerImpl implements VMNVideoPlayer, Muteable {
  /**
   * Milestone types that the callbacks below record on the instrumentation session of the item
   * they concern.
   */
  public static final InstrumentationSession.MilestoneType PlayedFirstFrameOfVideo =
      new InstrumentationSession.MilestoneType("PlayedFirstFrameOfVideo");
  public static final InstrumentationSession.MilestoneType ReceivedPlayRequest =
      new InstrumentationSession.MilestoneType("ReceivedPlayRequest");
  public static final InstrumentationSession.MilestoneType PlaybackStarted =
      new InstrumentationSession.MilestoneType("PlaybackStarted");
  public static final InstrumentationSession.MilestoneType PlaybackStalled =
      new InstrumentationSession.MilestoneType("PlaybackStalled");
  public static final InstrumentationSession.MilestoneType PlaybackUnstalled =
      new InstrumentationSession.MilestoneType("PlaybackUnstalled");
  public static final InstrumentationSession.MilestoneType PlaybackStopped =
      new InstrumentationSession.MilestoneType("PlaybackStopped");
  public static final InstrumentationSession.MilestoneType PlaybackProgressed =
      new InstrumentationSession.MilestoneType("PlaybackProgressed");
  public static final InstrumentationSession.MilestoneType ClipLoaded =
      new InstrumentationSession.MilestoneType("ClipLoaded");
  public static final InstrumentationSession.MilestoneType ClipUnloaded =
      new InstrumentationSession.MilestoneType("ClipUnloaded");
  public static final InstrumentationSession.MilestoneType NewBufferDepthAvailable =
      new InstrumentationSession.MilestoneType("NewBufferDepthAvailable");
  public static final InstrumentationSession.MilestoneType ErrorOccurred =
      new InstrumentationSession.MilestoneType("ErrorOccurred");
  /**
   * Property keys that this class sets on instrumentation sessions or attaches to milestones and
   * errors, scoped to this class.
   */
  public static final PropertyProvider.Key<URI> VideoRenditionUriKey =
      new PropertyProvider.Key<>(VMNVideoPlayerImpl.class, "VideoRenditionUriKey");
  public static final PropertyProvider.Key<Long> ClipDurationKey =
      new PropertyProvider.Key<>(VMNVideoPlayerImpl.class, "ClipDurationKey");
  public static final PropertyProvider.Key<Long> CurrentPlayheadPositionKey =
      new PropertyProvider.Key<>(VMNVideoPlayerImpl.class, "CurrentPlayheadPositionKey");
  public static final PropertyProvider.Key<Long> PlayheadDeltaKey =
      new PropertyProvider.Key<>(VMNVideoPlayerImpl.class, "PlayheadDeltaKey");
  public static final PropertyProvider.Key<Integer> SegmentIndexKey =
      new PropertyProvider.Key<>(VMNVideoPlayerImpl.class, "SegmentIndexKey");
  public static final PropertyProvider.Key<VMNClip> CurrentSegmentKey =
      new PropertyProvider.Key<>(VMNVideoPlayerImpl.class, "CurrentSegmentKey");
  public static final PropertyProvider.Key<Long> DurationInBufferKey =
      new PropertyProvider.Key<>(VMNVideoPlayerImpl.class, "DurationInBufferKey");
  public static final PropertyProvider.Key<Integer> FramesDroppedInClipKey =
      new PropertyProvider.Key<>(VMNVideoPlayerImpl.class, "FramesDroppedInClipKey");
  public static final PropertyProvider.Key<RenditionAlternatives> RenditionAlternativesKey =
      new PropertyProvider.Key<>(VMNVideoPlayerImpl.class, "RenditionAlternativesKey");
  public static final PropertyProvider.Key<Size> DisplaySizeKey =
      new PropertyProvider.Key<>(VMNVideoPlayerImpl.class, "DisplaySizeKey");
  public static final PropertyProvider.Key<Boolean> IsFullscreenKey =
      new PropertyProvider.Key<>(VMNVideoPlayerImpl.class, "IsFullscreenKey");
  public static final PropertyProvider.Key<PlayerException> ErrorKey =
      new PropertyProvider.Key<>(VMNVideoPlayerImpl.class, "ErrorKey");
  /**
   * Passed as the tolerance to `tools.isViewFullscreen` whenever the fullscreen property is
   * recomputed for the bound view.
   */
  private static final float FULLSCREEN_BORDER_ALLOWANCE = 25;
  private final String TAG = Utils.generateTagFor(this);
  @NonNull
  private final SystemServices tools;
  @Owned
  @NonNull
  private final DelegateManager delegateManager = new DelegateManager();
  @Owned
  @NonNull
  private final ContentPlayer contentPlayer;
  @Owned
  @NonNull
  private final LooperExecutor controlThread;
  @NonNull
  private final ErrorHandler errorHandler;
  @Owned
  @NonNull
  private final Scheduler mainHandler;
  @Owned
  @NonNull
  private final ErrorSlatePresenterProvider errorSlatePresenterProvider;
  /**
   * Items waiting to play. The head is told to buffer early, and `advance` removes items from it
   * one at a time.
   */
  @Owned
  @NonNull
  private final BlockingQueue<PreparedContentItem> queue = new LinkedBlockingQueue<>();
  @NonNull
  private final InstrumentationSessionFinder instrumentationSessionFinder;
  @Owned
  @NonNull
  private final SpinnerController spinnerController;
  @NonNull
  private final Properties globalProperties;
  /**
   * Kept in a field because it is the listener given to the spinner controller in the constructor.
   */
  @Owned
  @NonNull
  private final Consumer<SpinnerController.Node> spinnerListener;
  @Owned
  @NonNull
  private final RegisteringRepeater<VMNPlayerDelegate> delegator;
  @Owned
  @NonNull
  private final PlayerPluginManager pluginManager;
  @Owned
  @NonNull
  private Optional<ErrorSlatePresenter> slatePresenter = Optional.empty();
  /**
   * Tracks, per content item, whether the first play request has been recorded. Keys are weak, so
   * an entry goes away once its item is no longer referenced elsewhere.
   */
  @Owned
  @NonNull
  private final Map<VMNContentItem, AtomicBoolean> hasStartedFirstClipForItem = new WeakHashMap<>();
  /**
   * Holds the bottom `ContentControllerDecorator` plus any controllers that `withController`
   * pushes for a while. Play and seek calls go to whatever `get()` returns.
   */
  @Owned
  @NonNull
  final SignallingStack<PlayableContentController> contentControllerStack;
  @NonNull
  private Optional<View> view = Optional.empty();
  /**
   * Kept so that it can be removed from the view when another view is bound or the player closes.
   */
  @Nullable
  private View.OnLayoutChangeListener layoutListener;
  @NonNull
  private Optional<PlayableClip> currentClip = Optional.empty();
  /**
   * Reset when a clip loads and set by the first Advanced playhead change after that, so
   * `PlayedFirstFrameOfVideo` is recorded once per clip.
   */
  private final AtomicBoolean playedFirstFrameOfClip = new AtomicBoolean(false);
  /**
   * Last CRITICAL error, or null. It is given to the error slate presenter as a signal and cleared
   * before new content is loaded.
   */
  @NonNull
  private final SignallingReference<PlayerException> exceptionReference = new SignallingReference<>(null);
  /**
   * Desired play state, kept apart from the controllers so it can be restored after content is
   * swapped.
   */
  private boolean playWhenReady;
  private boolean muted;
  /**
   * True from the moment an `enqueue` starts advancing until `advance` finds the queue empty or
   * `clear` runs. It keeps `enqueue` from advancing again while content is active.
   */
  private boolean contentActive;
  /**
   * Running total for the loaded clip. It is reset in `clipLoaded` and published to the session as
   * `FramesDroppedInClipKey`.
   */
  private int framesDroppedInClip;

  public VMNVideoPlayerImpl(
      @NonNull final SystemServices tools,
      @Owned @NonNull final ContentPlayer contentPlayer,
      @Owned @NonNull final LooperExecutor controlThread,
      @NonNull final InstrumentationSessionFinder instrumentationSessionFinder,
      @NonNull final ErrorHandler errorHandler,
      @NonNull final Scheduler mainHandler,
      @NonNull final RegisteringRepeater<VMNPlayerDelegate> delegator,
      @NonNull final ErrorSlatePresenterProvider errorSlatePresenterProvider,
      @NonNull final PluginManagerProvider provider,
      final boolean playWhenReady,
      @NonNull final SpinnerController spinnerController,
      @NonNull final Properties globalProperties
  ) {
    this.tools = tools;
    this.contentPlayer = Utils.requireArgument("contentPlayer", contentPlayer);
    this.controlThread = Utils.requireArgument("controlThread", controlThread);
    this.errorHandler = Utils.requireArgument("errorHandler", errorHandler);
    this.mainHandler = mainHandler;
    this.errorSlatePresenterProvider = errorSlatePresenterProvider;
    this.instrumentationSessionFinder = instrumentationSessionFinder;
    // The decorator sits at the bottom of the stack, so with no pushed controller every play or
    // seek call reaches the content player through it.
    this.contentControllerStack = new SignallingStack<>(new ContentControllerDecorator());
    this.playWhenReady = playWhenReady;
    this.spinnerController = spinnerController;
    this.globalProperties = globalProperties;
    // Pushes the initial play state straight to the content player, before any controller exists.
    contentPlayer.setPlayWhenReady(this.playWhenReady);
    // Spinner changes may arrive on any thread, so the view work is posted to the main handler.
    // The loading panel is looked up under the bound view and is VISIBLE only for the BUSY state.
    // If no view is bound, or the view has no panel, nothing happens.
    spinnerListener = node -> VMNVideoPlayerImpl.this.mainHandler
        .post(() -> {
          final View view = VMNVideoPlayerImpl.this.view.isPresent() ?
              VMNVideoPlayerImpl.this.view.get().findViewById(R.id.loading_panel) : null;
          if (null != view) {
            view.setVisibility(SpinnerController.State.BUSY == node.state ? View.VISIBLE : View.GONE);
          }
        });
    spinnerController.notify(spinnerListener);
    this.delegator = delegator;
    // The plugin manager is obtained from the provider with this player as its argument.
    this.pluginManager = provider.get(this);

    // Every content-player event is routed here. Most handlers notify the `delegator` twice, once
    // with the plain content item and once with the prepared data, so listeners of either overload
    // are reached.
    delegateManager.register(contentPlayer, new ContentPlayer.DelegateBase() {
      @Override
      public void beforeContentItem(@NonNull final PreparedContentItem.Data item) {
        pluginManager.beforeContent(item.getPreparedContentItem(), item);
      }

      @Override
      public void afterContent(@NonNull final PreparedContentItem.Data item, final boolean completed) {
        pluginManager.afterContent(item.getContentItem(), completed);
      }

      @Override
      public void contentItemLoaded(
          @NonNull final PreparedContentItem.Data data,
          @NonNull final PlayheadPosition startPosition) {
        final VMNContentItem from = data.getContentItem();
        PLog.i(TAG, "Content loaded " + from);
        delegator.get().didLoadContentItem(from);
        delegator.get().didLoadContentItem(data);
      }

      @Override
      public void contentItemStarted(
          @NonNull final PreparedContentItem.Data data,
          @NonNull final PlayheadPosition startPosition) {
        delegator.get().didStartContentItem(data.getContentItem());
        delegator.get().didStartContentItem(data);
      }

      @Override
      public void error(@NonNull final PlayerException e) {
        errorHandler.fail(e);
      }

      @Override
      public void clipLoaded(@NonNull final PreparedContentItem.Data data, @NonNull final VMNClip clip) {
        // Arms first-frame detection for the new clip (see `playheadChanged`, Advanced case).
        playedFirstFrameOfClip.set(false);
        final VMNContentItem contentItem = data.getContentItem();
        final Optional<RenditionAlternatives> alternatives = clip.getRendition()
            .getAlternatives();
        // Refreshes the session's per-clip properties. Duration and rendition alternatives are
        // removed when the clip has none, so values from the previous clip do not linger.
        instrumentationSessionFinder
            .sessionFor(data)
            .with(session -> {
              clip.getDuration(TimeUnit.MILLISECONDS)
                  .with(duration -> session.setProperty(ClipDurationKey, duration))
                  .orElseDo(() -> session.removeProperty(ClipDurationKey));
              session.setProperty(SegmentIndexKey, contentItem.getClipIndex(clip));
              session.setProperty(CurrentSegmentKey, clip);
              session
                  .setProperty(VideoRenditionUriKey, clip.getRendition().getSource());
              clip.getMediagenURL().with(pattern -> session.setProperty(MediagenService.MediagenUrlKey, pattern));
              alternatives.with((Consumer<RenditionAlternatives>) renditionAlternatives -> session
                  .setProperty(VMNVideoPlayerImpl.RenditionAlternativesKey, renditionAlternatives))
                  .orElseDo(() -> session
                      .removeProperty(VMNVideoPlayerImpl.RenditionAlternativesKey));
              session.milestoneReached(VMNVideoPlayerImpl.ClipLoaded);
            });
        // Starts the dropped-frame count over for each loaded clip; for example, drops of 3 and
        // then 2 report 5 until the next clip loads.
        framesDroppedInClip = 0;
        delegator.get().didLoadClip(contentItem, clip);
        delegator.get().didLoadClip(data, clip);
      }

      @Override
      public void beforeClip(
          @NonNull final PreparedContentItem.Data data,
          @NonNull final PlayableClipController clip,
          @NonNull final PlayheadPosition endPosition) {
        // Stored so that `clipUnloaded` can unregister the per-clip delegate and `playheadChanged`
        // can read its buffer depth.
        currentClip = Optional.of(clip);
        currentClip.with(c -> delegateManager.register(c, new PlayableClip.DelegateBase() {
          @Override
          public void temporalTagCrossed(final long ptsMs, @NonNull final String tagID,
              @NonNull final byte[] payload) {
            delegator.get().didSeeTemporalTag(contentPlayer.getPosition(), tagID, payload);
          }

          @Override
          public void framesDropped(final int framesDropped, final long ptsMs) {
            // Accumulates across callbacks within the clip, and the running total is written to
            // the item's session each time.
            VMNVideoPlayerImpl.this.framesDroppedInClip += framesDropped;
            instrumentationSessionFinder.sessionFor(data)
                .with(session -> session.setProperty(FramesDroppedInClipKey, framesDroppedInClip));
          }

          @Override
          public void renderedFirstFrame() {
            delegator.get().didRenderFirstFrame();
          }

          @Override
          public void error(@NonNull final PlayerException e) {
            errorHandler.fail(e);
          }
        }));
        // Reapplies the stored mute state to each new clip, so a mute set earlier also holds for
        // later clips.
        VMNVideoPlayerImpl.this.muteContentPlayer(VMNVideoPlayerImpl.this.muted);
        pluginManager.beforeClip(data.getContentItem(), clip);
      }

      @Override
      public void afterClip(
          @NonNull final PreparedContentItem.Data data,
          @NonNull final PlayableClipController clip,
          final boolean completed) {
        pluginManager.afterClip(data.getContentItem(), clip, completed);
      }

      @Override
      public void beforeSeek(@NonNull final PlayheadInterval interval) {
        pluginManager.beforeSeek(interval);
        delegator.get().willSeek(interval);
      }

      @Override
      public void clipStarted(
          @NonNull final PreparedContentItem.Data data,
          @NonNull final VMNClip clip,
          @NonNull final PlayheadPosition startPosition) {
        PLog.i(TAG, "Clip started " + clip);
        delegator.get().didStartClip(data.getContentItem(), clip);
        delegator.get().didStartClip(data, clip);
      }

      @Override
      public void clipUnloaded(
          @NonNull final PreparedContentItem.Data data,
          @NonNull final VMNClip clip) {
        delegator.get().didUnloadClip(data.getContentItem(), clip);
        delegator.get().didUnloadClip(data, clip);
        // The ClipUnloaded milestone is recorded before the clip delegate is removed and
        // `currentClip` is emptied.
        dispatchMilestone(data, ClipUnloaded);
        // Unregisters the delegate that `beforeClip` registered for this clip.
        currentClip.with(delegateManager::unregister);
        currentClip = Optional.empty();
      }

      @Override
      public void playheadChanged(
          @NonNull final PreparedContentItem.Data data,
          @NonNull final PlayheadInterval delta) {
        // State transitions record a matching milestone with the current offset and delta. Seeked
        // only notifies the delegator. Advanced records progress, dropped frames and buffer depth.
        switch (delta.getType()) {
          case Started:
            delegator.get().didPlay(delta.getTo());
            dispatchMilestone(data, PlaybackStarted, buildPlayheadProperties(data, delta));
            break;
          case Stopped:
            delegator.get().didStop(delta.getTo());
            dispatchMilestone(data, PlaybackStopped, buildPlayheadProperties(data, delta));
            break;
          case Stalled:
            delegator.get().didStall(delta.getTo());
            dispatchMilestone(data, PlaybackStalled, buildPlayheadProperties(data, delta));
            break;
          case Unstalled:
            delegator.get().didEndStall(delta.getTo());
            dispatchMilestone(data, PlaybackUnstalled, buildPlayheadProperties(data, delta));
            break;
          case Seeked:
            delegator.get().didSeek(delta);
            break;
          case Advanced:
            delegator.get().didProgress(delta);
            instrumentationSessionFinder
                .sessionFor(data)
                .with(session -> {
                  // True only on the first Advanced change since `clipLoaded` reset the flag.
                  if (playedFirstFrameOfClip.compareAndSet(false, true)) {
                    session.milestoneReached(PlayedFirstFrameOfVideo);
                  }
                  session.milestoneReached(PlaybackProgressed, buildPlayheadProperties(data, delta));
                  session.setProperty(FramesDroppedInClipKey, framesDroppedInClip);
                  // Buffer depth is reported only while a clip is current, in milliseconds under
                  // `DurationInBufferKey`.
                  currentClip.with(c -> session.milestoneReached(NewBufferDepthAvailable,
                      new Properties().put(DurationInBufferKey, c.getBufferDepth(
                          TimeUnit.MILLISECONDS))));
                });
            break;
        }
      }

      // Records a milestone with no extra properties on the session for `data`, if one exists.
      private void dispatchMilestone(@NonNull final PreparedContentItem.Data data,
          @NonNull final InstrumentationSession.MilestoneType milestoneType) {
        dispatchMilestone(data, milestoneType, Properties.EMPTY);
      }

      private void dispatchMilestone(@NonNull final PreparedContentItem.Data data,
          @NonNull final InstrumentationSession.MilestoneType milestoneType,
          @NonNull final Properties properties) {
        instrumentationSessionFinder
            .sessionFor(data)
            .with(session -> session.milestoneReached(milestoneType, properties));
      }

      // Builds the properties for a playhead milestone: the new position as an offset within the
      // content item, and the interval's length, both in milliseconds.
      private Properties buildPlayheadProperties(final PreparedContentItem.Data data,
          @NonNull final PlayheadInterval delta) {
        return new Properties()
            .put(CurrentPlayheadPositionKey,
                delta.getTo().asIndexed(data.getContentItem()).getOffset(TimeUnit.MILLISECONDS))
            .put(PlayheadDeltaKey, delta.getLength(data.getContentItem(), TimeUnit.MILLISECONDS));
      }


      @Override
      public void clipEnded(@NonNull final PreparedContentItem.Data data,
          @NonNull final VMNClip clip,
          final boolean completed) {
        final VMNContentItem item = data.getContentItem();
        // The rendition URI is removed here, and `clipLoaded` sets it again for the next clip.
        instrumentationSessionFinder.sessionFor(data)
            .with(session -> session.removeProperty(VideoRenditionUriKey));
        PLog.i(TAG, "Clip ended " + clip + ". Completed: " + completed);
        delegator.get().didEndClip(item, clip, completed);
        delegator.get().didEndClip(data, clip, completed);
      }

      @Override
      public void contentItemEnded(@NonNull final PreparedContentItem.Data data, final boolean completed) {
        delegator.get().didEndContentItem(data.getContentItem(), completed);
        delegator.get().didEndContentItem(data, completed);
        // Only a completed item moves the queue on. An item that ends without completing leaves
        // the next item waiting.
        if (completed) {
          advance();
        }
      }

      @Override
      public void contentItemUnloaded(@NonNull final PreparedContentItem.Data data) {
        // Closes the item's instrumentation session once its content is unloaded.
        instrumentationSessionFinder
            .sessionFor(data)
            .with(SafeCloseable::close);
        delegator.get().didUnloadContentItem(data.getContentItem());
        delegator.get().didUnloadContentItem(data);
      }
    });

    // Central error policy. The error is always recorded on the current item's session and
    // reported to delegates. CRITICAL pauses the current controller, stores the error and skips to
    // the next queued item. FATAL closes the whole player.
    delegateManager.register(errorHandler, (ErrorHandler.Delegate) e -> {
      contentPlayer.getPreparedContent()
          .follow(instrumentationSessionFinder::sessionFor)
          .with(session -> session.milestoneReached(ErrorOccurred, new Properties().put(ErrorKey, e)));
      if (e.getLevel() == PlayerException.Level.CRITICAL) {
        contentControllerStack.get().setPlayWhenReady(false);
        exceptionReference.set(e);
        advance();

      } else if (e.getLevel() == PlayerException.Level.FATAL) {
        close();
      }
      // A mediagen auth failure is also reported as an `AuthBridge.AUTH_ERROR` carrying the same
      // cause and properties, ahead of the original error.
      if (e.getErrorCode() == MediagenService.MEDIAGEN_AUTH_ERROR) {
        delegator.get().didEncounterError(
            PlayerException.make(AuthBridge.AUTH_ERROR, e.getCause(), e.getProperties()));
      }
      delegator.get().didEncounterError(e);
    });
  }

  /**
   * Puts a fresh false flag for the item, so its next play request counts as the first.
   */
  private void clearHasStartedFlagForItem(@NonNull final VMNContentItem item) {
    hasStartedFirstClipForItem.put(item, new AtomicBoolean(false));
  }

  /**
   * Atomically flips the item's flag from false to true. It returns true only on the first call
   * after the flag was cleared, and false after that or when the item has no entry.
   */
  private boolean isFirstPlaybackOfItem(@NonNull final VMNContentItem item) {
    return Optional.from(hasStartedFirstClipForItem, item)
        .transform(b -> b.compareAndSet(false, true))
        .orElse(false);
  }

  /**
   * Queues a prepared item and, if nothing is active, starts playback by advancing. While content
   * is active, the item waits for `advance` to be called when the current item completes or fails.
   */
  @Override
  public void enqueue(@NonNull @Owned final PreparedContentItem preparedItem) {
    PLog.i(TAG, "Enqueuing " + Utils.requireArgument("preparedItem", preparedItem));
    queue.add(preparedItem);
    // Starts buffering on the head of the queue, which may be an item queued earlier rather than
    // this one.
    Generics.with(queue.peek(), item -> item.setBufferingActive(true));
    // Resets the item's first-play flag through its data stream, once the prepared data yields its
    // content item.
    FutureStream.stream(preparedItem.getData())
        .transform(PreparedContentItem.Data::getContentItem)
        .after(this::clearHasStartedFlagForItem);

    if (!contentActive) {
      contentActive = true;
      advance();
    }
  }

  /**
   * Returns the stack's current controller, which may be a controller pushed by `withController`
   * instead of the decorator.
   */
  @Override
  public PlayableContent getCurrentPlayableContent() {
    return contentControllerStack.get();
  }

  /**
   * Exposes the signal that holds the last CRITICAL error, or null.
   */
  public SignallingReference<PlayerException> getExceptionReference() {
    return exceptionReference;
  }

  @Override
  public Optional<VMNContentItem> getCurrentContentItem() {
    return contentPlayer.getContent();
  }

  @Override
  public Optional<PreparedContentItem> getCurrentPreparedContentItem() {
    return contentPlayer.getPreparedContent();
  }

  /**
   * Returns a fixed-size list copied from the queue at call time; later queue changes do not show
   * in it.
   */
  @Override
  public List<PreparedContentItem> getQueuedItems() {
    final PreparedContentItem[] a = new PreparedContentItem[queue.size()];
    return Arrays.asList(queue.toArray(a));
  }

  /**
   * Empty when no content is loaded. Otherwise it captures the content item and position, and lets
   * plugins add to the builder before it is built.
   */
  @Override
  public Optional<VMNContentSession> getPlaybackState() {
    return contentPlayer.getContent()
        .transform(
            item -> {
              final VMNContentSession.Builder builder = new VMNContentSession.Builder(item)
                  .position(contentPlayer.getPosition());
              pluginManager.beforeSavedSession(item, builder);
              return builder.build();
            }
        );
  }

  @Override
  @Deprecated
  public boolean willAutoplay() {
    return playWhenReady;
  }

  /**
   * Moves to the next queued item. Plugins are told of the interruption first. With an empty queue
   * this only marks content inactive, so the next `enqueue` starts playback again.
   */
  @Override
  public void advance() {
    pluginManager.interrupted();

    final PreparedContentItem item = queue.poll();
    if (null == item) {
      this.contentActive = false;
      return;
    }
    // Both the item being started and the new head buffer, so the following item is prepared
    // ahead.
    item.setBufferingActive(true);
    Generics.with(queue.peek(), i -> i.setBufferingActive(true));
    // The swap itself runs on the control thread, and `doAdvance` checks that it does.
    controlThread.submit(() -> doAdvance(item));
  }

  /**
   * Runs on the control thread. Any runtime failure in the plugin hook or the swap is reported as
   * a GENERAL_ERROR carrying the item's context.
   */
  private void doAdvance(final PreparedContentItem item) {
    controlThread.checkCurrent();

    try {
      pluginManager.beforeSessionStart(item.getSession());
      PLog.i(TAG, String.format("Advancing to next queued item (%s)", item));
      // Cleared so the new item starts with no recorded exception.
      exceptionReference.set(null);
      replaceContent(Optional.of(item));
    } catch (final RuntimeException e) {
      errorHandler.fail(item.exceptionWithContext(ErrorCode.GENERAL_ERROR, e)
          .addMessage(String.format("Failed to advance to next queued item (%s)", item)));
    }
  }


  /**
   * Swaps the content player's content. Playback is turned off on the current controller first and
   * restored to `playWhenReady` after the swap. The old prepared item is read before `setContent`
   * and closed only after the replacement is in place.
   */
  private void replaceContent(final Optional<PreparedContentItem> replacement) {
    contentControllerStack.get().setPlayWhenReady(false);
    final Optional<PreparedContentItem> oldPreparedItem = contentPlayer.getPreparedContent();
    contentPlayer.setContent(replacement);
    contentControllerStack.get().setPlayWhenReady(playWhenReady);
    oldPreparedItem.with(item -> {
      PLog.i(TAG, "Releasing prior content item " + item);
      item.close();
    });
  }

  /**
   * Stores the flag so that `beforeClip` can reapply it to later clips, then applies it now.
   */
  @Override
  public void mute(final boolean muted) {
    this.muted = muted;
    muteContentPlayer(muted);
  }

  /**
   * Applies only if the content player itself implements `Muteable`; otherwise nothing happens.
   */
  private void muteContentPlayer(final boolean muted) {
    Optional.of(contentPlayer)
        .filterByType(Muteable.class)
        .with(p -> p.mute(muted));
  }

  /**
   * Drains the queue and marks content inactive at once. Unloading the current content and closing
   * the drained items happens afterwards on the control thread.
   */
  @Override
  public void clear() {
    pluginManager.interrupted();
    PLog.i(TAG, "Stopping playback and clearing queue");
    final List<PreparedContentItem> preparedItems = new ArrayList<>(queue.size());
    queue.drainTo(preparedItems);
    contentActive = false;
    controlThread.submit(() -> {
          exceptionReference.set(null);
          replaceContent(Optional.empty());
          for (final PreparedContentItem preparedItem : preparedItems) {
            preparedItem.close();
          }
        }
    );
  }

  /**
   * Plugins see the new value before it is stored and sent to the current controller.
   */
  @Override
  public void setPlayWhenReady(final boolean playWhenReady) {
    pluginManager.beforePlayWhenReady(playWhenReady);
    PLog.d(TAG, "Updating playWhenReady to " + playWhenReady);
    this.playWhenReady = playWhenReady;
    contentControllerStack.get().setPlayWhenReady(playWhenReady);
  }

  @Override
  public boolean willPlayWhenReady() {
    return playWhenReady;
  }

  /**
   * Seeks through the current controller. A runtime failure there becomes a CRITICAL playback
   * error, which under the error policy skips to the next item.
   */
  @Override
  public void setPosition(final PlayheadPosition currentPosition) {
    PLog.i(TAG, "Seeking to " + currentPosition);
    try {
      contentControllerStack.get().setCurrentPosition(currentPosition);
    } catch (final RuntimeException e) {
      errorHandler.fail(PlayerException.make(PlayableClip.PLAYBACK_ERROR, e)
          .setLevel(PlayerException.Level.CRITICAL)
          .addMessage(String.format("Failed to set the current position to %s in player content controller.",
              currentPosition)));
    }
  }

  /**
   * On the control thread, pauses the current controller, pushes `controller` while `operation`
   * runs, then pops it. Plugins are told of each change of controller. Afterwards the prior
   * controller plays only if both it and `controller` still want to; for example, prior true and
   * pushed false leaves the prior paused.
   */
  void withController(final PlayableContentController controller, final Consumer<VMNVideoPlayer> operation) {
    controlThread.submit(() -> {
      final PlayableContentController priorTopController = contentControllerStack.get();
      priorTopController.setPlayWhenReady(false);
      contentControllerStack.push(controller);
      pluginManager.sendMessage("PlayableContent changed");
      try {
        operation.accept(this);
      } catch (final RuntimeException e) {
        // A failing operation becomes a CRITICAL playback error, and the `finally` block still
        // pops the controller and restores the play state.
        errorHandler.fail(exceptionWithContext(PlayableClip.PLAYBACK_ERROR, e)
            .setLevel(PlayerException.Level.CRITICAL)
            .addMessage("Error occurred when an operation executed on player control thread " +
                "in the context of the operation controller."));
      } finally {
        contentControllerStack.pop(controller);
        pluginManager.sendMessage("PlayableContent changed");
        priorTopController.setPlayWhenReady(
            priorTopController.willPlayWhenReady() && controller.willPlayWhenReady());
      }
    });
  }

  /**
   * Does nothing without content. Otherwise it converts the current position to an absolute one
   * for the item, adds the offset and seeks there.
   */
  @Override
  public void adjustPositionBy(final long amount, final TimeUnit timeUnits) {
    getCurrentContentItem().with(
        item -> setPosition(getPosition().asAbsolute(item).add(amount, timeUnits)));
  }

  /**
   * Reads the current controller's position, mapped onto the item. Without content it returns
   * `PlayheadPosition.ZERO`.
   */
  @Override
  public PlayheadPosition getPosition() {
    return getCurrentContentItem().<PlayheadPosition>transform(
        item -> PlayheadPosition.fromTimePosition(contentControllerStack.get().getCurrentPosition(), item))
        .orElse(PlayheadPosition.ZERO);
  }

  public Optional<VMNPlayerPlugin.PlayerPluginBinding<?>> bindingFor(VMNPlayerPlugin<?> plugin) {
    return pluginManager.getInstance(plugin);
  }

  /**
   * Moves the layout listener from the old view to the new one and publishes the new view's size
   * and fullscreen state. Then, on the main thread, it rebuilds the error slate presenter,
   * retargets the playback surface and informs the plugins. An empty view clears the presenter and
   * the surface target.
   */
  @Override
  public void setView(@NonNull final Optional<View> view) {
    PLog.i(TAG, "Bound to view " + view);
    this.view.with(old -> old.removeOnLayoutChangeListener(layoutListener));
    view.with(v -> {
      setPropertyOfCurrentInstrumentationSession(DisplaySizeKey,
          new Size(v.getWidth(), v.getHeight()));
      setPropertyOfCurrentInstrumentationSession(IsFullscreenKey,
          tools.isViewFullscreen(v, FULLSCREEN_BORDER_ALLOWANCE));
      layoutListener =
          (view1, left, top, right, bottom, leftWas, topWas, rightWas, bottomWas) -> {
            setPropertyOfCurrentInstrumentationSession(DisplaySizeKey,
                new Size(right - left, bottom - top));
            setPropertyOfCurrentInstrumentationSession(IsFullscreenKey,
                tools.isViewFullscreen(v, FULLSCREEN_BORDER_ALLOWANCE));
          };
      v.addOnLayoutChangeListener(layoutListener);
    });
    this.view = view;
    mainHandler.post(() -> {
      slatePresenter = view.transform(
          targetView -> errorSlatePresenterProvider.get(targetView, exceptionReference));
      updatePlaybackSurface();
      pluginManager.setView(view);
    });
  }

  /**
   * Sets a property only when there is prepared content and a session for it; otherwise the value
   * is dropped.
   */
  private <T extends Serializable> void setPropertyOfCurrentInstrumentationSession(
      @NonNull PropertyProvider.Key<T> key, @Nullable T value) {
    contentPlayer.getPreparedContent()
        .with(item -> instrumentationSessionFinder.sessionFor(item)
            .with(session -> session.setProperty(key, value)));
  }

  /**
   * Runs on the control thread and reads the view field there. The target is the bound view's
   * `video_player` child, or null when no view is bound.
   */
  private void updatePlaybackSurface() {
    controlThread.submit(() -> contentPlayer.setTarget(
        view.transform(v -> (VideoPlaybackTarget) v.findViewById(R.id.video_player))
            .orElse(null)));
  }

  @Override
  @NonNull
  public Optional<View> getView() {
    return view;
  }

  @NonNull
  public ContentPlayer getContentPlayer() {
    return contentPlayer;
  }

  @Deprecated
  @NonNull
  public SpinnerController getSpinnerController() {
    return spinnerController;
  }

  /**
   * Returns the spinner controller's result for the push; the spinner listener then updates the
   * loading panel.
   */
  public boolean pushSpinnerState(SpinnerController.Node node) {
    return spinnerController.push(node);
  }

  public boolean discardSpinnerState(SpinnerController.Node node) {
    return spinnerController.discard(node);
  }

  @Override
  public void registerDelegate(final VMNPlayerDelegate delegate) {
    delegator.registerDelegate(delegate);
  }

  @Override
  public void unregisterDelegate(final VMNPlayerDelegate delegate) {
    delegator.unregisterDelegate(delegate);
  }

  /**
   * Clears the queue first, then on the control thread closes the content player, plugin manager,
   * delegator, delegate manager and control thread, in that order. Each step runs through
   * `Generics.withHandler` with a handler that reports any exception as a CRITICAL error.
   */
  @Override
  public void close() {
    Generics.withHandler((UnsafeRunnable<?>) this::clear,
        handler(PlayerException.Level.CRITICAL, "Failed to clear current queue"));
    controlThread.submit(() -> {
      PLog.i(TAG, "Closing");
      Generics.withHandler(contentPlayer::close,
          handler(PlayerException.Level.CRITICAL, "Failed to close contentPlayer"));
      Generics.withHandler(pluginManager::close,
          handler(PlayerException.Level.CRITICAL, "Failed to close pluginManager"));
      Generics.withHandler(delegator::close,
          handler(PlayerException.Level.CRITICAL, "Failed to close delegator"));
      Generics.withHandler(delegateManager::close,
          handler(PlayerException.Level.CRITICAL, "Failed to close delegateManager"));
      Generics.withHandler(controlThread::close,
          handler(PlayerException.Level.CRITICAL, "Failed to close controlThread"));
      // The listener and view are copied before the field is emptied, so the removal posted to the
      // main thread still targets the bound view.
      final View.OnLayoutChangeListener listener = layoutListener;
      final Optional<View> boundView = this.view;
      mainHandler.post(() -> boundView.with(v -> v.removeOnLayoutChangeListener(listener)));
      this.view = Optional.empty();
      PLog.v(TAG, "Closed");
    });
  }

  /**
   * Builds a handler that turns any exception into a GENERAL_ERROR with the current context, the
   * given message and the given level.
   */
  private Consumer<Exception> handler(final PlayerException.Level level, final String message) {
    return e -> errorHandler.fail(
        exceptionWithContext(ErrorCode.GENERAL_ERROR, e)
            .addMessage(message).setLevel(level));
  }

  /**
   * Chooses context properties in this order: the current clip player's, else the prepared item's,
   * else the global properties.
   */
  @NonNull
  @Override
  public PlayerException exceptionWithContext(@NonNull ErrorCode errorCode, @Nullable Throwable cause) {
    final PropertyProvider contentProperties = getContentPlayer().getCurrentClipPlayer()
        .transform(PlayableClip::getProperties)
        .orElse(getCurrentPreparedContentItem()
            .transform(PreparedContentItem::getProperties)
            .orElse(globalProperties));
    return PlayerException.make(errorCode, cause, contentProperties);
  }

  @NonNull
  @Override
  public PlayerException exceptionWithContext(@NonNull ErrorCode errorCode) {
    return exceptionWithContext(errorCode, null);
  }

  public interface PluginManagerProvider {
    @NonNull
    PlayerPluginManager get(@NonNull VMNVideoPlayerImpl player);
  }

  public interface ErrorSlatePresenterProvider {
    @Nullable
    ErrorSlatePresenter get(@NonNull View view, @NonNull Signal<PlayerException> exceptionSignal);
  }

  /**
   * Bottom controller on the stack. Play and seek requests go to the content player on the control
   * thread. Positions are converted between content-relative `TimePosition` and
   * `PlayheadPosition`.
   */
  private class ContentControllerDecorator implements PlayableContentController {
    @Override
    public void setPlayWhenReady(final boolean playWhenReady) {
      // A play request records `ReceivedPlayRequest` only the first time per item, as decided by
      // `isFirstPlaybackOfItem`.
      if (playWhenReady) {
        contentPlayer.getContent().with(
            item -> {
              if (isFirstPlaybackOfItem(item)) {
                contentPlayer.getPreparedContent()
                    .follow(instrumentationSessionFinder::sessionFor)
                    .with(session -> session.milestoneReached(ReceivedPlayRequest));
              }
            }
        );
      }
      controlThread.submit(() -> contentPlayer.setPlayWhenReady(playWhenReady));
    }

    @Override
    public void setCurrentPosition(final TimePosition currentPosition) {
      controlThread.submit(() -> contentPlayer.setPosition(
          PlayheadPosition.fromTimePosition(currentPosition, contentPlayer.getContent().get())));
    }

    @Override
    public void setCurrentPosition(final PlayheadPosition currentPosition) {
      controlThread.submit(() -> contentPlayer.setPosition(currentPosition));
    }

    @Override
    @NonNull
    public ContentDescriptor getContentDescriptor() {
      return contentPlayer.getContent().transform(item -> (ContentDescriptor) item).orElse(ContentDescriptor.EMPTY);
    }

    /**
     * Reports the player-wide desired state, not the content player's own flag.
     */
    @Override
    public boolean willPlayWhenReady() {
      return playWhenReady;
    }

    @Override
    @NonNull
    public TimePosition getCurrentPosition() {
      return contentPlayer.getContent().transform(
          item -> PlayheadPosition.toTimePosition(contentPlayer.getPosition(), item))
          .orElse(TimePosition.ZERO);
    }

    /**
     * Empty when there is no content or no known duration. Otherwise it is the item's start
     * position plus the duration; for example, a start of 0 and 120000 ms gives 120000 ms.
     */
    @Override
    @NonNull
    public Optional<TimePosition> getCurrentEndPosition() {
      return contentPlayer.getContent()
          .follow(item -> contentPlayer.getDuration(TimeUnit.MILLISECONDS)
              .transform(d -> TimePosition.add(item.getStartPosition(), d.longValue(), TimeUnit.MILLISECONDS)));
    }

    @Override
    @NonNull
    public TimePosition getCurrentBufferedPosition() {
      return PlayheadPosition.toTimePosition(contentPlayer.getBufferedPosition(),
          contentPlayer.getContent().get());
    }

    @NonNull
    @Override
    public Optional<PlayerException> getException() {
      return contentPlayer.getException();
    }
  }

}
