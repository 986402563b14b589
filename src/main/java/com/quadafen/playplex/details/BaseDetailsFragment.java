/*
 * Shared base for content detail screens that play video through a player mediator supplied by the
 * subclass. The mediator is paused in onPause and onDeactivate and destroyed in onDestroy. One
 * private TveCallbacks object is registered with the inherited tveAuthenticationService in
 * onCreate and unregistered in onDestroy. Sign-in changes are passed on to child fragments, and
 * initialization completion is passed to onTveInitialized. Most VideoPlayerOuterListener callbacks
 * are empty hooks for subclasses; only player state, sign-in clicks and the ad learn-more action
 * do work here.
 */
package com.quadafen.playplex.details;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.quadafen.android.tveauthcomponent.model.TVESubscriber;
import com.quadafen.playplex.main.page.VideoPlayingFragment;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.reporting.PageTrackingNotifier;
import com.quadafen.playplex.reporting.pageinfo.LinkPageInfo;
import com.quadafen.playplex.tve.interfaces.TveConfigurationCompleted;
import com.quadafen.playplex.tve.interfaces.TveStatusCallback;
import com.quadafen.playplex.tve.interfaces.TveStatusChangedListener;
import com.quadafen.playplex.utils.ScreenExtensionsKt;
import com.quadafen.playplex.video.VideoState;
import com.quadafen.playplex.video.delegates.PlayerMediator;
import com.quadafen.playplex.video.delegates.VideoPlayerOuterListener;

import java.net.URI;
import java.util.List;

import javax.inject.Inject;

/**
 * General logic for showing content item details
 */

public abstract class BaseDetailsFragment extends VideoPlayingFragment implements VideoPlayerOuterListener {
    public static final String FRAGMENT_TAG = "DetailsFragment#TAG";

    /**
     * Filled by field injection, so it is null until injection runs; read only in
     * onAdLearnMoreButtonClicked.
     */
    @Inject
    protected PageTrackingNotifier pageTrackingNotifier;

    @Inject
    protected Navigator navigator;

    /**
     * This one instance is passed to every register and unregister call, so both TVE listener
     * kinds are tied to the same object for the fragment's lifetime.
     */
    private final TveCallbacks tveCallbacks = new TveCallbacks();

    /**
     * Routes the two TVE callback interfaces into the fragment's protected hooks;
     * checkStatusCompleted is left empty, so only statusChanged and initializationCompleted reach
     * the fragment.
     */
    private class TveCallbacks implements TveStatusCallback, TveConfigurationCompleted {
        @Override
        public void statusChanged(boolean isSignedIn) {
            onTveUserStatusChanged(isSignedIn);
        }

        @Override
        public void initializationCompleted(TVESubscriber subscriber) {
            onTveInitialized();
        }

        @Override
        public void checkStatusCompleted(TVESubscriber subscriber) {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering here and unregistering in onDestroy keeps the callbacks active even while
        // the fragment is stopped or paused.
        registerTVEListeners();
    }

    @Override
    public void onPause() {
        // Pausing before super.onPause stops playback before the base class does its own pause
        // handling.
        getActiveMediator().pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // getActiveMediator is declared non-null, so these calls have no null check; the subclass
        // must still return a mediator at destroy time.
        getActiveMediator().destroy();
        unregisterTVEListeners();
        super.onDestroy();
    }

    private void unregisterTVEListeners() {
        // The configuration listener is removed even when only the status listener was registered,
        // as in the already-configured branch below.
        tveAuthenticationService.unregisterStatusListener(tveCallbacks);
        tveAuthenticationService.unregisterConfigurationListener(tveCallbacks);
    }

    private void registerTVEListeners() {
        tveAuthenticationService.registerStatusListener(tveCallbacks);
        // If the service is not configured yet, the fragment waits for initializationCompleted;
        // otherwise it asks for a status check at once. In that second case onTveInitialized is
        // never called.
        if (!tveAuthenticationService.isConfigured()) {
            tveAuthenticationService.registerConfigurationListener(tveCallbacks);
        } else {
            tveAuthenticationService.checkStatus();
        }
    }

    protected void onTveInitialized() {
        //do nothing
    }

    /**
     * The isSignedIn value is not forwarded, so each listener has to read the current status
     * itself.
     */
    protected void onTveUserStatusChanged(boolean isSignedIn) {
        final List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments == null) return;
        for (Fragment fragment : fragments) {
            // Only direct children are notified; fragments nested deeper in the child fragments do
            // not receive onStatusChanged.
            if (fragment instanceof TveStatusChangedListener) {
                ((TveStatusChangedListener) fragment).onStatusChanged();
            }
        }
    }

    @Override
    public void onSignInButtonClicked() {
        tveAuthenticationService.signIn();
    }

    @Override
    public void onContentNotAuthenticatedScreenDisplayed() {
        //do nothing
    }

    // keeps the screen on while the video is not paused or idle
    @Override
    public void onStateChanged(@NonNull VideoState state) {
        Activity activity = getActivity();
        if (activity != null) {
            // A playing state gives isPausedOrIdle false, so keep-on is set to true; pausing sets
            // it back to false. Nothing is done while the fragment has no activity.
            ScreenExtensionsKt.toggleKeepOn(activity.getWindow(), !state.isPausedOrIdle());
        }
    }

    @Override
    public void onAdOverlayShown() {
        //do nothing
    }

    @Override
    public void onAdOverlayHidden() {
        //do nothing
    }

    @Override
    public void onVideoStopped() {
        //do nothing
    }

    @Override
    public void onPlayFromBeginningClicked() {
        //do nothing
    }

    @Override
    public void onVideoLoaded() {
        //do nothing
    }

    @Override
    public void watchEpisodeClicked(@NonNull String episodeId) {
        //do nothing
    }

    @Override
    public void onShareButtonClicked() {
        //do nothing
    }

    @Override
    public void onAdLearnMoreButtonClicked(@NonNull URI uri) {
        // The learn-more screen is opened first, and then a LinkPageInfo page visit is reported.
        navigator.showLearnMoreActivity(uri);
        pageTrackingNotifier.notifyPageVisited(new LinkPageInfo());
    }

    public void onActivate() {
        //do nothing
    }

    /**
     * onActivate does nothing, so playback paused here does not resume when the fragment is
     * activated again.
     */
    public void onDeactivate() {
        getActiveMediator().pause();
    }

    @Override
    public void onContentEnded(boolean theLastItemEnded) {
        //do nothing
    }

    /**
     * Called without null checks by onPause, onDestroy and onDeactivate.
     */
    @Override
    @NonNull
    protected abstract PlayerMediator getActiveMediator();
}
