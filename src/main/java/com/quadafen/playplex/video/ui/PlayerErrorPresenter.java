/*
 * Reacts to player errors by choosing which error view to show and, for generic errors, whether to
 * show recommendations. didEncounterError lets VideoErrorHandler pick a callback, marks the error
 * pending and logs it. Later content progress, ad progress or a switch to LOADING clears the views
 * and the pending flag. Recommendations appear only when the error allows them and the player is
 * fullscreen or on a tablet; they are fetched for a series home model and cached in
 * recommendationTiles. A view holder must be set before any error, dispose or isDisposed call.
 */
package com.quadafen.playplex.video.ui;

import com.quadafen.android.player.VMNPlayerDelegateBase;
import com.quadafen.android.player.model.PlayheadInterval;
import com.quadafen.playplex.dagger.module.HardwareConfig;
import com.quadafen.playplex.domain.model.Clip;
import com.quadafen.playplex.domain.model.Episode;
import com.quadafen.playplex.domain.model.LiveTVItem;
import com.quadafen.playplex.domain.model.SeriesItem;
import com.quadafen.playplex.domain.usecases.GetEpisodesUseCaseKt;
import com.quadafen.playplex.domain.usecases.GetRecommendationsUseCase;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.main.HomeDataManager;
import com.quadafen.playplex.main.model.CoreModel;
import com.quadafen.playplex.tve.interfaces.TveProviderInfo;
import com.quadafen.playplex.utils.NullObjectUtils;
import com.quadafen.playplex.video.VideoItem;
import com.quadafen.playplex.video.VideoState;
import com.quadafen.playplex.video.delegates.InnerPlayerEventListener;
import com.quadafen.playplex.video.model.RecommendationTile;
import com.quadafen.util.PlayerException;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlayerErrorPresenter extends VMNPlayerDelegateBase implements Disposable {
	private final GetRecommendationsUseCase getRecommendationsUseCase;
	private final ExceptionHandler exceptionHandler;
	private final HomeDataManager homeDataManager;
	private final VideoErrorHandler videoErrorHandler;
	private PlayerErrorViewHolder playerErrorViewHolder;
	/**
	 * Set by whichever error callback ran last and reset by release. It is combined with
	 * hasEnoughSpace to decide whether recommendations can be shown.
	 */
	private boolean canShowRecommendationsForCurrentErrorCode;
	/**
	 * Becomes true after the first successful fetch, even when that fetch returned no tiles, and
	 * nothing resets it, so no further fetch happens while this presenter lives.
	 */
	private boolean recommendationsReady;
	private final List<RecommendationTile> recommendationTiles = new ArrayList<>();
	private boolean isInFullscreen;
	/**
	 * True from an error until release or clearPendingError. The progress callbacks check it so
	 * they only tear down views when an error was shown.
	 */
	private boolean isErrorPending;
	private InnerPlayerEventListener innerPlayerEventListener = InnerPlayerEventListener.EMPTY;
	private final HardwareConfig hardwareConfig;
	private VideoItem currentVideoItem;
	private TveProviderInfo providerInfo;
	private Disposable recommendationsDisposable;


	@Inject
	public PlayerErrorPresenter(final ExceptionHandler exceptionHandler,
						 final GetRecommendationsUseCase getRecommendationsUseCase,
						 final HomeDataManager homeDataManager,
						 final VideoErrorHandler videoErrorHandler,
						 final HardwareConfig hardwareConfig,
						 final TveProviderInfo providerInfo) {
		this.exceptionHandler = exceptionHandler;
		this.getRecommendationsUseCase = getRecommendationsUseCase;
		this.homeDataManager = homeDataManager;
		this.videoErrorHandler = videoErrorHandler;
		this.hardwareConfig = hardwareConfig;
		this.providerInfo = providerInfo;
	}

	public void setView(final PlayerErrorViewHolder playerErrorViewHolder) {
		this.playerErrorViewHolder = playerErrorViewHolder;
	}

	public void setInnerPlayerEventListener(final InnerPlayerEventListener eventListener) {
		innerPlayerEventListener = NullObjectUtils.getOrDefault(eventListener, InnerPlayerEventListener.EMPTY);
	}

	@Override
	public void didEncounterError(final PlayerException e) {
		// Each callback sets the recommendation gate for this error code, and only the
		// default-error callback can turn it on.
		videoErrorHandler.handleError(e.getErrorCode(), new VideoErrorHandler.Callback() {
			@Override
			public void showSlowConnection() {
				playerErrorViewHolder.showSlowConnectionError();
				canShowRecommendationsForCurrentErrorCode = false;
			}

			@Override
			public void showContentNotAuthenticated() {
				showContentNotAuthenticatedViews();
				canShowRecommendationsForCurrentErrorCode = false;
			}

			@Override
			public void showDefaultError(final boolean canShowRecommendations) {
				playerErrorViewHolder.reset();
				canShowRecommendationsForCurrentErrorCode = canShowRecommendations;
				showRecommendationsIfNeeded();
			}
		});
		onErrorHappened();
		exceptionHandler.logThrowable(e);
	}

	private void onErrorHappened() {
		isErrorPending = true;
		innerPlayerEventListener.onExceptionOccurred();
	}

	public void clearPendingError() {
		isErrorPending = false;
	}

	public boolean isErrorPending() {
		return isErrorPending;
	}

	/**
	 * There are three outcomes: show the cached tiles under the home model title, start a fetch
	 * when nothing is cached yet, or hide recommendations when the error or the screen size rules
	 * them out. It also runs on orientation changes and when a fetch completes.
	 */
	private void showRecommendationsIfNeeded() {
		if (canShowRecommendations()) {
			if (recommendationsReady) {
				playerErrorViewHolder.showRecommendations(homeDataManager.getCurrentHomeModel().getTitle(), recommendationTiles);
			} else {
				fetchRecommendations();
			}
		} else {
			playerErrorViewHolder.hideRecommendations();
		}
	}

	private void fetchRecommendations() {
		// Only a series home model triggers a fetch. For the other three item types nothing is
		// requested and recommendationsReady stays false, so each later call tries again.
		homeDataManager.getCurrentHomeModel().getCoreModel().doAction(new CoreModel.Callback() {
			@Override
			public void doAction(final SeriesItem seriesItem) {
				recommendationsDisposable = getRecommendationsUseCase.execute(GetEpisodesUseCaseKt.toParam(seriesItem)).subscribe(PlayerErrorPresenter.this::onRecommendationsReady,
						PlayerErrorPresenter.this::onRecommendationsError);
			}

			@Override
			public void doAction(final LiveTVItem liveTVItem) {
				//intentionally left empty, recommendations not required for this type
			}

			@Override
			public void doAction(final Episode episode) {
				//intentionally left empty, recommendations not required for this type
			}

			@Override
			public void doAction(final Clip clip) {
				//intentionally left empty, recommendations not required for this type
			}
		});
	}

	/**
	 * The tiles replace the cache only when the result is non-empty; an empty or null result keeps
	 * the earlier tiles and shows nothing new. Showing goes back through the gate, because
	 * orientation may have changed while the fetch ran.
	 */
	private void onRecommendationsReady(final List<RecommendationTile> tiles) {
		recommendationsReady = true;
		if (tiles != null && !tiles.isEmpty()) {
			recommendationTiles.clear();
			recommendationTiles.addAll(tiles);
			showRecommendationsIfNeeded();
		}
	}

	private void onRecommendationsError(final Throwable throwable) {
		exceptionHandler.handleException(throwable);
	}

	private boolean canShowRecommendations() {
		return canShowRecommendationsForCurrentErrorCode && hasEnoughSpace();
	}

	/**
	 * On a phone in portrait, isInFullscreen and isTablet are both false, so recommendations stay
	 * hidden until the player goes fullscreen.
	 */
	private boolean hasEnoughSpace() {
		return isInFullscreen || hardwareConfig.isTablet();
	}

	/**
	 * Leaves recommendationsReady and the cached tiles untouched, so a later error can reuse them.
	 */
	public void release() {
		playerErrorViewHolder.removeErrorViews();
		canShowRecommendationsForCurrentErrorCode = false;
		isErrorPending = false;
	}

	public void removeContentNotAuthenticatedScreen() {
		playerErrorViewHolder.removeContentNotAuthenticatedScreen();
	}

	public void showContentNotAuthenticatedScreen() {
		showContentNotAuthenticatedViews();
		onErrorHappened();
	}

	/**
	 * A logged-out user sees the not-authenticated screen. A logged-in user sees the no-access
	 * screen only when the current item is unavailable; otherwise no screen is added.
	 * currentVideoItem must be set beforehand whenever the user is logged in.
	 */
	private void showContentNotAuthenticatedViews() {
		if (!providerInfo.isLoggedIn()) {
			playerErrorViewHolder.showContentNotAuthenticatedScreen();
		} else if (!currentVideoItem.isAvailable()) {
			playerErrorViewHolder.showNoLiveTVAccessScreen();
		}
		canShowRecommendationsForCurrentErrorCode = false;
	}

	public void orientationChanged(final boolean isInFullscreen) {
		this.isInFullscreen = isInFullscreen;
		showRecommendationsIfNeeded();
	}

	public void setPlayerErrorViewHolder(final PlayerErrorViewHolder playerErrorViewHolder) {
		this.playerErrorViewHolder = playerErrorViewHolder;
	}

	public void setCurrentVideoItem(final VideoItem videoItem) {
		currentVideoItem = videoItem;
	}

	/**
	 * Any playhead movement, for content or for ads, tears down the views of a pending error.
	 */
	@Override
	public void didProgressAd(final long playhead, final long duration) {
		if (isErrorPending()) {
			release();
			clearPendingError();
		}
	}

	@Override
	public void didProgress(final PlayheadInterval playheadInterval) {
		if (isErrorPending()) {
			release();
			clearPendingError();
		}
	}

	public void onVideoStateChanged(final VideoState videoState) {
		// Only LOADING counts as recovery here; any other state leaves the error views in place.
		if (isErrorPending() && videoState == VideoState.LOADING) {
			release();
			clearPendingError();
		}
	}

	public void hide() {
		playerErrorViewHolder.hide();
	}

	@Override
	public void dispose() {
		if (recommendationsDisposable != null) {
			recommendationsDisposable.dispose();
		}
		playerErrorViewHolder.destroy();
	}

	@Override
	public boolean isDisposed() {
		// The disposed state follows the view holder's binding, not the fetch subscription.
		return !playerErrorViewHolder.isBound();
	}
}
