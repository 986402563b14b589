/*
 * Connects a media-controls presenter to a video player and turns user control actions into player
 * calls. Player load and unload events keep the current content item, a chrome and fullscreen
 * Config read from the item's player config, and the ad-marker list up to date. setView builds a
 * PlayerViewBinding per view; it creates the presenter through the factory, keeps it in step with
 * player events and publishes it in optPresenter until it is closed. The constructor registers, on
 * this binding, a handler for play/pause, rewind, scrubber and fullscreen actions. The presenter
 * is given delegator.get(), through which it sends those actions.
 */
package com.quadafen.android.player.controls;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quadafen.android.player.VMNPlayerDelegateBase;
import com.quadafen.android.player.VMNPlayerPluginBase;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.content.FormFactor;
import com.quadafen.android.player.content.MediaRssService;
import com.quadafen.android.player.model.ClipDescriptor;
import com.quadafen.android.player.model.PlayheadInterval;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.VMNClip;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.util.JSONUtil;
import com.quadafen.concurrent.Scheduler;
import com.quadafen.concurrent.Updater;
import com.quadafen.functional.Optional;
import com.quadafen.functional.Supplier;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.DelegateManager;
import com.quadafen.mgmt.Delegator;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.RegisteringRepeater;
import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.Generics;
import com.quadafen.util.PlayerException;
import com.quadafen.util.PrimitiveArrays;
import com.quadafen.util.Utils;
import com.quadafen.util.time.TimePosition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.concurrent.TimeUnit;

public class MediaControlsPlayerBinding extends VMNPlayerPluginBase.PlayerPluginBindingBase<MediaControlsPlayerBinding>
        implements Delegator<MediaControlsPlayerBinding.Delegate> {
    /**
     * Log tag used by the user-action handler.
     */
    private final String TAG = Utils.generateTagFor(this);
    /**
     * Seconds from the item start for each marker, as computed by
     * adBreakPositionsInSecondsForContentItem. It is emptied on unload, and loading a playlist
     * item leaves it unchanged.
     */
    @NonNull
    private List<Float> adMarkers = Collections.emptyList();

    /**
     * Callbacks for user actions on the controls, dispatched to every registered delegate.
     */
    public interface Delegate {
        void playPauseClicked();

        void rewindThirtyClicked();

        void scrubberSet(float seconds);

        /**
         * The constructor's handler overrides only the float overload, so calls to this one do
         * nothing there.
         */
        @Deprecated
        void scrubberSet(int seconds);

        void fullScreenClicked();

        void fullscreenToggled();
    }

    /**
     * No-op implementation, so a handler overrides only the callbacks it needs.
     */
    public static class DelegateBase implements Delegate {
        @Override
        public void playPauseClicked() {
        }

        @Override
        public void rewindThirtyClicked() {
        }

        @Override
        public void scrubberSet(float seconds) {
        }

        @Override
        public void scrubberSet(int seconds) {
        }

        @Override
        public void fullScreenClicked() {
        }

        @Override
        public void fullscreenToggled() {
        }
    }

    public interface Config {

        boolean isPlayerChromed();

        boolean hasFullscreen();
    }

    /**
     * Lets the presenter type be swapped; the plugin passes the MediaControlsPresenter
     * constructor.
     */
    public interface MediaControlsPresenterFactory {
        MediaControlsPresenter newPresenter(View view, Resources resources, @NonNull MediaControlsPlayerBinding.Delegate delegate,
                                            @NonNull VMNVideoPlayer player, MediaControlsPlayerBinding playerBinding,
                                            Scheduler scheduler, float timeoutSeconds);
    }

    /**
     * Holds the registrations made in the constructor and releases them all in close().
     */
    @Owned
    @NonNull
    private final DelegateManager delegateManager = new DelegateManager();

    /**
     * Item most recently reported loaded by the player; it is emptied on unload.
     */
    @Owned
    @NonNull
    private Optional<VMNContentItem> currentContentItem = Optional.empty();

    /**
     * Presenter of the live view binding; it is empty while no view is attached.
     */
    @Owned
    @NonNull
    private Optional<MediaControlsPresenter> optPresenter = Optional.empty();

    @Owned
    @NonNull
    private Optional<PlayerViewBinding> viewBinding = Optional.empty();

    /**
     * Config used while no item is loaded: chromed, with fullscreen.
     */
    private static final Config DEFAULT_CONFIG = new Config() {
        @Override
        public boolean isPlayerChromed() {
            return true;
        }

        @Override
        public boolean hasFullscreen() {
            return true;
        }
    };

    @Owned
    @NonNull
    private Config currentConfiguration = DEFAULT_CONFIG;

    /**
     * Only stored and returned; no logic in this class reads it.
     */
    private boolean fullscreen;

    /**
     * State tied to one attached view: its presenter and the player listeners that drive it.
     */
    private class PlayerViewBinding implements SafeCloseable {
        @Owned
        @NonNull
        private final DelegateManager delegateManager = new DelegateManager();

        @Owned
        @NonNull
        private final MediaControlsPresenter presenter;

        /**
         * The order matters: create and configure the presenter, sync it, register listeners, and
         * only then publish it in optPresenter.
         */
        PlayerViewBinding(@NonNull final View view, @NonNull final Updater updater) {
            this.presenter = presenterFactory.newPresenter(view, view.getContext().getResources(), delegator.get(),
                    videoPlayer, MediaControlsPlayerBinding.this, scheduler, timeoutSeconds);
            this.presenter.setFollowingAdapter(true);

            // An item may already be loaded before the view arrives, so the presenter is synced
            // now and not only on the next load event.
            currentContentItem
                    .with(this::syncPresenterWithContentItem)
                    .orElseDo(this::resetPresenterToDefaultState);

            delegateManager.register(videoPlayer, new VMNPlayerDelegateBase() {

                @Override
                public void didLoadContentItem(@NonNull final VMNContentItem contentItem) {
                    syncPresenterWithContentItem(contentItem);
                }

                @Override
                public void didUnloadContentItem(@NonNull final VMNContentItem contentItem) {
                    resetPresenterToDefaultState();
                }

                // While ads play, the presenter follows the adapter; didEndAds turns this off
                // again.
                @Override
                public void didBeginAds(final PreparedContentItem.Data item, final String id) {
                    presenter.setFollowingAdapter(true);
                    presenter.updateContent();
                }

                @Override
                public void didPlayAd(final long offset) {
                    presenter.setFollowingAdapter(true);
                    presenter.updateContent();
                }

                @Override
                public void didStopAd(final long offset) {
                    presenter.updateViewState();
                }

                @Override
                public void didEndAds(final PreparedContentItem.Data item, final String id, final boolean complete) {
                    presenter.setFollowingAdapter(false);
                    presenter.updateContent();
                }

                @Override
                public void didStartClip(final VMNContentItem contentItem, final VMNClip clip) {
                    presenter.setFollowingAdapter(true);
                    presenter.updateContent();
                }

                // Only the flag changes here; no content refresh follows.
                @Override
                public void didEndClip(VMNContentItem contentItem, VMNClip clip, boolean complete) {
                    presenter.setFollowingAdapter(false);
                }

                @Override
                public void didPlay(final PlayheadPosition position) {
                    presenter.setFollowingAdapter(true);
                    presenter.updateContent();
                }

                @Override
                public void didStop(final PlayheadPosition position) {
                    presenter.updateViewState();
                }

                @Override
                public void didStall(PlayheadPosition position) {
                    presenter.updateViewState();
                }

                @Override
                public void didEndStall(PlayheadPosition position) {
                    presenter.updateViewState();
                }

                // Runs on each progress tick, so the presenter only syncs its view here rather
                // than rebuilding content.
                @Override
                public void didProgress(final PlayheadInterval position) {
                    presenter.syncViewWithPlayer();
                }

                @Override
                public void didSeek(final PlayheadInterval position) {
                    presenter.setFollowingAdapter(true);
                    presenter.updateViewState();
                }
            });

            // Publishes the presenter only after it is set up and its listeners are in place.
            MediaControlsPlayerBinding.this.optPresenter = Optional.of(presenter);
        }

        /**
         * For segmented items, the shown position is the number of seconds from the item start to
         * the playhead. Otherwise it is measured from the start of the clip holding the playhead,
         * and it is empty if no clip holds it. For example, a clip starting at 120 s with the
         * playhead at 150 s shows 30 s.
         */
        private void syncPresenterWithContentItem(@NonNull final VMNContentItem contentItem) {
            final TimePosition currentPosition = videoPlayer.getCurrentPlayableContent().getCurrentPosition();
            if (contentItem.getContentType().segmented) {
                presenter.setShownPositionInSeconds(Optional.of(TimePosition.secondsBetween(contentItem.getStartPosition(), currentPosition)));
            } else {
                presenter.setShownPositionInSeconds(contentItem.clipContaining(currentPosition)
                        .transform(clip -> TimePosition.secondsBetween(contentItem.boundsFor(clip).start, currentPosition)));
            }

            // Playlists get no markers; other items get the same computation used for adMarkers.
            presenter.setAdBreakPositionsInSeconds(contentItem.getContentType() == VMNContentItem.Type.PLAYLIST
                    ? Collections.<Float>emptyList() : adBreakPositionsInSecondsForContentItem(contentItem));
            presenter.updateContent();
        }

        private void resetPresenterToDefaultState() {
            presenter.setShownPositionInSeconds(Optional.<Float>empty());
            presenter.setAdBreakPositionsInSeconds(Collections.<Float>emptyList());
            presenter.updateContent();
        }

        /**
         * Listeners are removed before the presenter closes, so no event reaches a closed
         * presenter. The outer binding's presenter and view-binding fields are then emptied.
         */
        @Override
        public void close() {
            delegateManager.close();
            presenter.close();
            optPresenter = Optional.empty();
            viewBinding = Optional.empty();
        }
    }

    @NonNull
    private final Updater updater;

    @NonNull
    private final ErrorHandler errorHandler;

    @NonNull
    private final Scheduler scheduler;

    /**
     * Seconds handed to the presenter factory as its timeout.
     */
    private final int timeoutSeconds;

    @NonNull
    private final VMNVideoPlayer videoPlayer;

    @NonNull
    private final MediaControlsPresenterFactory presenterFactory;

    /**
     * Fans each Delegate call out to all registered delegates.
     */
    @Owned
    @NonNull
    private final RegisteringRepeater<Delegate> delegator;

    public MediaControlsPlayerBinding(@NonNull VMNVideoPlayer videoPlayer,
                                      @NonNull final Updater updater,
                                      @NonNull final ErrorHandler errorHandler,
                                      @NonNull final Supplier<Scheduler> schedulerProvider,
                                      @NonNull final MediaControlsPresenterFactory presenterFactory,
                                      @NonNull final RegisteringRepeater<Delegate> delegator,
                                      final int timeoutSeconds) {
        this.updater = updater;
        this.errorHandler = errorHandler;
        // The scheduler is taken from the supplier once, here, and reused for every presenter.
        this.scheduler = schedulerProvider.get();
        this.timeoutSeconds = timeoutSeconds;
        this.videoPlayer = Utils.requireArgument("controller", videoPlayer);
        this.presenterFactory = presenterFactory;
        this.delegator = delegator;

        delegateManager.register(this, new DelegateBase() {
            @Override
            public void playPauseClicked() {
                // Toggles the player's current play-when-ready flag, then refreshes the view state
                // if a presenter exists.
                final boolean newPlayWhenReady = !videoPlayer.willPlayWhenReady();
                PLog.d(TAG, "User set playWhenReady to " + newPlayWhenReady);
                videoPlayer.setPlayWhenReady(newPlayWhenReady);
                optPresenter.with(MediaControlsPresenter::updateViewState);
            }

            // Seeks back 30 s without passing the current clip's start. For a non-segmented item
            // whose clip starts at 100 s with the playhead at 115 s, the target is 85 s, the
            // minimum is 100 s, and the clamp gives 100 s. For a segmented item at 20 s, the
            // target of -10 s falls below the item's zero position, so the seek lands on ZERO.
            @Override
            public void rewindThirtyClicked() {
                PLog.d(TAG, "User pressed back 30");

                // Does nothing when no item is loaded.
                videoPlayer.getCurrentContentItem().with((VMNContentItem contentItem) -> {
                    PlayheadPosition currentPosition = videoPlayer.getPosition();

                    final PlayheadPosition desiredPosition = currentPosition.asAbsolute(contentItem).add(-30L, TimeUnit.SECONDS);
                    final PlayheadPosition minimumPosition;

                    if (contentItem.getContentType().segmented) {
                        if (desiredPosition.asAbsolute(contentItem).getPosition(TimeUnit.MILLISECONDS) >= PlayheadPosition.ZERO.asAbsolute(contentItem).getPosition(TimeUnit.MILLISECONDS)) {
                            minimumPosition = desiredPosition;
                        } else {
                            minimumPosition = PlayheadPosition.ZERO;
                        }
                    } else {
                        minimumPosition = contentItem.getClipStartPosition(currentPosition.asIndexed(contentItem).getIndex());
                    }

                    // Keep the new position between the minimum position and the current one
                    final PlayheadPosition clampedPosition = desiredPosition.asAbsolute(contentItem).clamp(minimumPosition.asAbsolute(contentItem), currentPosition.asAbsolute(contentItem));

                    videoPlayer.setPosition(clampedPosition);
                });
            }

            @Override
            public void scrubberSet(float time) {

                PLog.d(TAG, "User moved scrubber to " + time + "s");
                final float finalTime = time;
                videoPlayer.getCurrentContentItem().with((VMNContentItem contentItem) -> {
                    long newPosition = Math.round(finalTime * 1000.0);
                    videoPlayer.setPosition(contentItem.getContentType().segmented
                            ? PlayheadPosition.absolutePosition(newPosition, TimeUnit.MILLISECONDS)
                            : PlayheadPosition.indexedPosition(videoPlayer.getPosition().asIndexed(contentItem).getIndex(), newPosition, TimeUnit.MILLISECONDS));
                });
            }

            @Override
            public void fullScreenClicked() {
                // Only notifies delegates; the fullscreen field is left unchanged.
                delegator.get().fullscreenToggled();
            }
        });

        // Keeps the item, the Config and adMarkers in step with the player, independent of whether
        // a view is attached.
        delegateManager.register(videoPlayer, new VMNPlayerDelegateBase() {
            @Override
            public void didLoadContentItem(VMNContentItem contentItem) {
                currentContentItem = Optional.of(contentItem);

                // A missing formFactorID is read as an empty string before parsing.
                final FormFactor.FormFactors formFactor = FormFactor.parseFormFactorString(JSONUtil.fromString(contentItem.getPlayerConfig()).optString("formFactorID", ""));
                // The Config reads the parsed form factor on each call.
                currentConfiguration = new Config() {
                    @Override
                    public boolean isPlayerChromed() {
                        return !formFactor.isChromeless();
                    }

                    @Override
                    public boolean hasFullscreen() {
                        return formFactor.isFullscreenEnabled();
                    }
                };

                if (contentItem.getContentType() != VMNContentItem.Type.PLAYLIST) {
                    MediaControlsPlayerBinding.this.adMarkers = adBreakPositionsInSecondsForContentItem(contentItem);
                }
            }

            @Override
            public void didUnloadContentItem(VMNContentItem contentItem) {
                currentContentItem = Optional.empty();
                currentConfiguration = DEFAULT_CONFIG;
                MediaControlsPlayerBinding.this.adMarkers = Collections.emptyList();
            }
        });
    }

    /**
     * Does nothing while no presenter exists.
     */
    public void setShowing(final boolean showing) {
        getPresenter().with(presenter -> presenter.setShowing(showing));
    }

    public void resetDisplayTimer() {
        getPresenter().with(MediaControlsPresenter::resetHideTimer);
    }

    /**
     * Closes the view binding first, then drops this binding's own registrations.
     */
    @Override
    public void close() {
        viewBinding.with(PlayerViewBinding::close);
        delegateManager.close();
    }

    @Override
    public void registerDelegate(@NonNull final Delegate delegate) {
        delegator.registerDelegate(delegate);
    }

    @Override
    public void unregisterDelegate(@NonNull final Delegate delegate) {
        delegator.unregisterDelegate(delegate);
    }

    /**
     * Converts each segment start to seconds from the item start. For a monolithic item (one
     * segment plus cue points), the ZERO cue point is removed and each remaining cue point is
     * converted first, without sorting. For example, one segment at the item start and a cue 300 s
     * after it give [300.0, 0.0].
     */
    private List<Float> adBreakPositionsInSecondsForContentItem(VMNContentItem contentItem) {
        final NavigableMap<TimePosition, ? extends ClipDescriptor> segments = contentItem.getSegments();
        final TimePosition contentItemStartPosition = contentItem.getStartPosition();
        List<Float> adBreakPositions = new ArrayList<Float>();


        final List<NavigableSet<TimePosition>> adCuepointsSegmentsList = MediaRssService.getAdCuepointsSegmentListFromMrssDocument(
                contentItem, (error) -> errorHandler.fail(error.setLevel(PlayerException.Level.NONFATAL)
                )
        );

        // Only the first cue-point set is used; an empty list yields an empty set.
        final NavigableSet<TimePosition> adCuepoints = adCuepointsSegmentsList.isEmpty() ? Utils.emptyNavigableSet() : adCuepointsSegmentsList.get(0);

        if(isMonolithic(segments, adCuepoints)) {
            adCuepoints.remove(TimePosition.ZERO);
            Generics.forEach(adCuepoints, timePosition ->
                    adBreakPositions.add(TimePosition.secondsBetween(contentItemStartPosition, timePosition)
            ));
        }

        Generics.forEach(segments.keySet(), timePosition -> adBreakPositions.add(TimePosition.secondsBetween(contentItemStartPosition, timePosition)));

        return adBreakPositions;
    }


    public boolean isInFullscreen() {
        return fullscreen;
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    /**
     * Returns false while no presenter exists.
     */
    public boolean isShowing() {
        return getPresenter().transform(MediaControlsPresenter::isShowing).orElse(false);
    }

    public boolean isChromedPlayer() {
        return currentConfiguration.isPlayerChromed();
    }

    public boolean hasFullscreen() {
        return currentConfiguration.hasFullscreen();
    }

    /**
     * The same marker values that were given to the presenter, as a primitive array.
     */
    @Deprecated
    public float[] getSegmentBoundaries() {
        return PrimitiveArrays.floatArrayFrom(adMarkers);
    }

    public Optional<MediaControlsPresenter> getPresenter() {
        return optPresenter;
    }

    /**
     * A present view replaces any existing binding, closing the old one first. An absent view
     * closes the current binding, which also empties optPresenter.
     */
    @Override
    public void setView(Optional<? extends View> optView) {
        optView.with(view -> {
                    viewBinding.with(PlayerViewBinding::close);
                    viewBinding = Optional.of(new PlayerViewBinding(view, updater));
                })
                .orElseDo(() -> viewBinding.with(PlayerViewBinding::close));
    }

    @Override
    public void messageReceived(@NonNull String message, @Nullable Object argument) {
        // Re-syncs the presenter with the current item, but only when both an item and a view
        // binding exist.
        if (message.equals("PlayableContent changed")) {
            currentContentItem.with((contentItem) -> viewBinding.with(playerViewBinding -> playerViewBinding.syncPresenterWithContentItem(contentItem)));
        }
    }

    /**
     * True only for exactly one segment and a non-null, non-empty cue-point set.
     */
    static boolean isMonolithic(NavigableMap<TimePosition, ? extends ClipDescriptor> segments, NavigableSet<TimePosition> cuePoints) {
        return segments.size() == 1 && cuePoints != null && !cuePoints.isEmpty();
    }

    @NonNull
    @Override
    public MediaControlsPlayerBinding getInterface() {
        return this;
    }
}
