/*
 * Drives the on-video playback controls for one player: it finds each control view under the root,
 * forwards taps and seek-bar drags to the delegate and redraws the times, the seek bar and the ad
 * markers from the player's current content item. Setters and update calls store their values in
 * volatile fields, and all view changes are queued through onMain onto the root view's thread,
 * which does nothing once the presenter is closed. The seek bar counts in milliseconds, so its max
 * and progress are the seconds values times 1000. A single hide runnable on the scheduler hides
 * the controls when the timeout runs out, and every interaction restarts that timeout.
 */
package com.quadafen.android.player.controls;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quadafen.android.player.MediaStream;
import com.quadafen.android.player.R;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.model.VMNClip;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.concurrent.Scheduler;
import com.quadafen.functional.Optional;
import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.util.time.TimeInterval;
import com.quadafen.util.time.TimePosition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The on-video controls of one player: play/pause, the seek bar with its ad break markers, the
 * elapsed and total time and the full-screen button. Tapping the video shows and hides them; once
 * shown they hide again after the timeout. Every call may come from any thread: the views are
 * changed on the main thread.
 */
public class MediaControlsPresenter implements SafeCloseable {
    @NonNull private final View root;
    @NonNull private final MediaControlsPlayerBinding.Delegate delegate;
    @NonNull private final VMNVideoPlayer player;
    @NonNull private final MediaControlsPlayerBinding binding;
    @NonNull private final Scheduler scheduler;
    /**
     * Zero or a negative value turns auto-hide off, because resetHideTimer only posts when this is
     * above zero.
     */
    private final long timeoutMs;

    private final View controls;
    private final View upperBar;
    private final View lowerBar;
    private final View playPause;
    private final SeekBar seekBar;
    private final TextView currentTime;
    private final TextView endTime;
    private final View fullScreen;
    private final View showHidePane;

    private volatile boolean followingAdapter;
    /**
     * The controls start out shown, and the constructor starts the hide timeout to match.
     */
    private volatile boolean showing = true;
    private volatile boolean closed;
    private volatile Optional<Float> shownPositionSeconds = Optional.empty();
    private volatile List<Float> adBreakPositionsSeconds = Collections.emptyList();
    private volatile float durationSeconds;
    /**
     * Only the seek bar callbacks and showPosition touch this, and both run on the view's thread,
     * so it is not volatile.
     */
    private boolean userSeeking;

    /**
     * Kept as a single instance so that removeCallbacks(hide) cancels exactly the runnable that
     * was posted.
     */
    private final Runnable hide = () -> setShowing(false);

    public MediaControlsPresenter(View view, Resources resources, @NonNull MediaControlsPlayerBinding.Delegate delegate,
                                  @NonNull VMNVideoPlayer player, MediaControlsPlayerBinding binding,
                                  Scheduler scheduler, float timeoutSeconds) {
        this.root = view;
        this.delegate = delegate;
        this.player = player;
        this.binding = binding;
        this.scheduler = scheduler;
        // The cast truncates, so 2.5 s becomes 2500 ms and 0.0004 s becomes 0, which turns
        // auto-hide off.
        this.timeoutMs = (long) (timeoutSeconds * 1000);

        // A layout may leave out any of these views, so findViewById can return null, and every
        // later use checks for it.
        controls = view.findViewById(R.id.controls_container);
        upperBar = view.findViewById(R.id.upper_controls_root);
        lowerBar = view.findViewById(R.id.lower_controls_root);
        playPause = view.findViewById(R.id.controls_play_pause);
        seekBar = view.findViewById(R.id.controls_progress_bar);
        currentTime = view.findViewById(R.id.controls_current_time);
        endTime = view.findViewById(R.id.controls_end_time);
        fullScreen = view.findViewById(R.id.controls_full_screen_selector);
        showHidePane = view.findViewById(R.id.show_hide_pane);

        if (playPause != null) playPause.setOnClickListener(v -> {
            delegate.playPauseClicked();
            // A tap counts as activity, so the controls stay up for a full timeout after it.
            resetHideTimer();
        });
        if (fullScreen != null) fullScreen.setOnClickListener(v -> {
            delegate.fullScreenClicked();
            resetHideTimer();
        });
        if (showHidePane != null) showHidePane.setOnClickListener(v -> setShowing(!showing));
        if (seekBar != null) seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only drags by the user update the elapsed time here, for example progress 65000
                // shows "1:05"; progress the player sets goes through showPosition.
                if (fromUser) showTime(currentTime, progress / 1000f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                // While a drag is in progress, showPosition leaves the thumb alone and the
                // controls cannot hide.
                userSeeking = true;
                scheduler.removeCallbacks(hide);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                userSeeking = false;
                // The delegate gets seconds: progress 90500 becomes 90.5.
                delegate.scrubberSet(bar.getProgress() / 1000f);
                resetHideTimer();
            }
        });
        resetHideTimer();
    }

    /**
     * The closed flag is checked when the action runs, not when it is queued, so actions already
     * posted before close are dropped.
     */
    private void onMain(Runnable action) {
        root.post(() -> {
            if (!closed) action.run();
        });
    }

    /**
     * Whether the seek bar follows the player's position.
     */
    public void setFollowingAdapter(boolean following) {
        followingAdapter = following;
    }

    public void setShownPositionInSeconds(@NonNull Optional<Float> positionSeconds) {
        // This value is only stored; the next showPosition shows it, unless syncViewWithPlayer
        // replaces it while following.
        shownPositionSeconds = positionSeconds;
    }

    public void setAdBreakPositionsInSeconds(@NonNull List<Float> positionsSeconds) {
        // The list is copied, so later changes to the caller's list do not reach the markers that
        // updateContent reads.
        adBreakPositionsSeconds = new ArrayList<>(positionsSeconds);
    }

    /**
     * Reads the length of what plays and redraws the seek bar, its markers and the times.
     */
    public void updateContent() {
        // With no current content item the duration is 0, which leaves the seek bar empty and
        // places every marker at fraction 0, where it is not drawn.
        durationSeconds = player.getCurrentContentItem().transform(this::durationOf).orElse(0f);
        onMain(() -> {
            if (seekBar != null) {
                // For example, 90.5 s becomes a max of 90500.
                seekBar.setMax(Math.round(durationSeconds * 1000));
                if (seekBar instanceof SegmentedSeekBar) {
                    float[] fractions = new float[adBreakPositionsSeconds.size()];
                    for (int i = 0; i < fractions.length; i++) {
                        // For example, a break at 30 s in 120 s of content gives 0.25. A zero
                        // duration gives 0 instead of dividing by zero.
                        fractions[i] = durationSeconds > 0 ? adBreakPositionsSeconds.get(i) / durationSeconds : 0f;
                    }
                    ((SegmentedSeekBar) seekBar).setMarkers(fractions);
                }
            }
            // A stream with no end (live) gets the unknown-duration marker as its length: no end time.
            if (durationSeconds >= MediaStream.UNKNOWN_DURATION / 1000f && endTime != null) endTime.setText("");
            else showTime(endTime, durationSeconds);
            showPosition();
        });
        updateViewState();
    }

    /**
     * Shows the player's state: playing or paused, full screen available, chromed or not.
     */
    public void updateViewState() {
        // The player and binding are read on the calling thread, and only the results are posted
        // to the view's thread.
        boolean playing = player.willPlayWhenReady();
        boolean chromed = binding.isChromedPlayer();
        boolean hasFullscreen = binding.hasFullscreen();
        onMain(() -> {
            if (playPause != null) playPause.setSelected(playing);
            if (fullScreen != null) fullScreen.setVisibility(hasFullscreen ? View.VISIBLE : View.GONE);
            // A player without chrome hides the whole container; this method never shows it again.
            if (controls != null && !chromed) controls.setVisibility(View.GONE);
        });
    }

    /**
     * Moves the seek bar and the elapsed time to the player's position, while following it.
     */
    public void syncViewWithPlayer() {
        // When not following, the position that was shown last stays as it is.
        if (!followingAdapter) return;
        // The result stays empty when positionIn finds no clip at the current position, and
        // showPosition then shows 0.
        shownPositionSeconds = player.getCurrentContentItem().follow(this::positionIn);
        onMain(this::showPosition);
    }

    private void showPosition() {
        // The thumb must not be pulled back to the player's position while the user is dragging
        // it.
        if (userSeeking) return;
        Float position = shownPositionSeconds.orElse(null);
        // For example, 12.3456 s becomes a progress of 12346.
        if (seekBar != null) seekBar.setProgress(position == null ? 0 : Math.round(position * 1000));
        showTime(currentTime, position == null ? 0f : position);
    }

    private Optional<Float> positionIn(VMNContentItem item) {
        TimePosition position = player.getCurrentPlayableContent().getCurrentPosition();
        // Segmented items measure from the item's start; otherwise the position is measured from
        // the start of the clip that holds it.
        if (item.getContentType().segmented) {
            return Optional.of(TimePosition.secondsBetween(item.getStartPosition(), position));
        }
        return item.clipContaining(position).transform(clip -> TimePosition.secondsBetween(item.boundsFor(clip).start, position));
    }

    private float durationOf(VMNContentItem item) {
        if (item.getContentType().segmented) {
            // An unknown duration counts as 0.
            return item.getDuration(TimeUnit.MILLISECONDS).orElse(0L) / 1000f;
        }
        // A non-segmented item uses the length of the clip at the current position, so the seek
        // bar spans only that clip, and the duration is 0 when no clip holds the position.
        TimePosition position = player.getCurrentPlayableContent().getCurrentPosition();
        Optional<VMNClip> clip = item.clipContaining(position);
        if (!clip.isPresent()) return 0f;
        TimeInterval bounds = item.boundsFor(clip.get());
        return TimePosition.secondsBetween(bounds.start, bounds.end);
    }

    private static void showTime(TextView view, float seconds) {
        if (view == null) return;
        // Fractions are dropped and negatives become 0. For example, 3725.9 s gives 1:02:05 and 65
        // s gives 1:05.
        long total = Math.max(0, (long) seconds);
        long hours = total / 3600, minutes = (total % 3600) / 60, secs = total % 60;
        view.setText(hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.US, "%d:%02d", minutes, secs));
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
        // Showing the controls starts the timeout; hiding them cancels any pending hide.
        if (showing) resetHideTimer(); else scheduler.removeCallbacks(hide);
        onMain(() -> {
            // A player without chrome always gets GONE, even when showing is true.
            int visibility = showing && binding.isChromedPlayer() ? View.VISIBLE : View.GONE;
            // The bars tell their listeners and may hold a locked visibility (shown while paused),
            // which the controls around them then keep.
            if (upperBar != null) upperBar.setVisibility(visibility);
            if (lowerBar != null) lowerBar.setVisibility(visibility);
            if (controls != null) controls.setVisibility(lowerBar != null ? lowerBar.getVisibility() : visibility);
        });
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Starts the timeout after which the controls hide again.
     */
    public void resetHideTimer() {
        scheduler.removeCallbacks(hide);
        // Checking closed keeps a late call from starting the timer again after close.
        if (timeoutMs > 0 && !closed) scheduler.postDelayed(hide, timeoutMs);
    }

    @Override
    public void close() {
        // The flag is set first, so actions already queued by onMain and any later timer resets do
        // nothing.
        closed = true;
        scheduler.removeCallbacks(hide);
        if (playPause != null) playPause.setOnClickListener(null);
        if (fullScreen != null) fullScreen.setOnClickListener(null);
        if (showHidePane != null) showHidePane.setOnClickListener(null);
        if (seekBar != null) seekBar.setOnSeekBarChangeListener(null);
    }
}
