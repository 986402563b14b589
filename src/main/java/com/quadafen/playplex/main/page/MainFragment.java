/*
 * Shows one home item as a pager page with a background video player, and can be rebound to a
 * different item while keeping its view. The item travels in the fragment arguments. onCreateView
 * reads it and builds the view model and the data binding, and bindHomeModel later swaps it in
 * place. Activation and deactivation, when the base class accepts them, start and stop the view
 * model and the sound listener, so the player's mute state follows the sound manager only while
 * the page is active. A tap on the background asks the view model for the next mode, passes it to
 * the selected-item listener and reports the click.
 */
package com.quadafen.playplex.main.page;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.dagger.DaggerDependencies;
import com.quadafen.playplex.databinding.FragmentMainBinding;
import com.quadafen.playplex.domain.usecases.labels.LabelProviderFactory;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.main.HomeSoundManager;
import com.quadafen.playplex.main.backgroundvideo.BackgroundPageLogic;
import com.quadafen.playplex.main.carousel.HomeItemSelectedListener;
import com.quadafen.playplex.main.model.HomeModel;
import com.quadafen.playplex.main.page.clips.holders.VideoViewHolderFactory;
import com.quadafen.playplex.main.page.home.impl.HomeVideoBinder;
import com.quadafen.playplex.main.page.home.impl.HomeViewModel;
import com.quadafen.playplex.main.page.home.parallax.ParallaxManager;
import com.quadafen.playplex.main.page.shortform.VideoScaleFactor;
import com.quadafen.playplex.main.pager.SingleTapListener;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.pageradapter.RebindableFragment;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.reports.BackgroundClickedReport;
import com.quadafen.playplex.settings.PlaybackConfig;
import com.quadafen.playplex.utils.DisplayInfo;
import com.quadafen.playplex.video.delegates.PlayerMediator;
import com.quadafen.playplex.video.delegates.PlayerOrientationManager;
import com.quadafen.playplex.video.delegates.VideoPlayerOuterListener;
import com.quadafen.playplex.video.delegates.VideoStateChangeListenerBase;

import javax.inject.Inject;

public class MainFragment extends RebindableFragment {

    /**
     * Key for the bound HomeModel in the fragment arguments; onCreateView reads it and every
     * rebind rewrites it.
     */
    private static final String KEY_HOME_MODEL = "KEY_HOME_MODEL";
    private static final String FRAGMENT_TAG = "MainFragment_TAG";

    @Inject
    Navigator navigator;
    @Inject
    PlaybackConfig playbackConfig;
    @Inject
    PlayerMediator playerMediator;
    @Inject
    ExceptionHandler exceptionHandler;
    @Inject
    ParallaxManager parallaxManager;
    @Inject
    VideoScaleFactor videoScaleFactor;
    @Inject
    DisplayInfo displayInfo;
    @Inject
    BackgroundPageLogic backgroundPageLogic;
    @Inject
    HomeVideoBinder videoBinder;
    @Inject
    FeaturesConfig featuresConfig;
    @Inject
    HomeSoundManager soundManager;
    @Inject
    Tracker tracker;
    /**
     * Set from the arguments in onCreateView and replaced by bindHomeModel; unbind may set it to
     * HomeModel.NONE, and both bind and unbind compare ids against it.
     */
    private HomeModel homeModel;

    private HomeViewModel viewModel;

    /**
     * Starts as HomeItemSelectedListener.NONE, so a background tap before
     * setHomeItemSelectedListener is called still has a target and needs no null check.
     */
    private HomeItemSelectedListener homeItemSelectedListener = HomeItemSelectedListener.NONE;

    /**
     * A single instance is kept so the object registered with the sound manager on activation is
     * the same one unregistered on deactivation and destroy.
     */
    private final MainFragment.MuteListener listener = new MainFragment.MuteListener();

    /**
     * Handed to the player mediator in setupPlayerMediator. It restarts the content when it ends
     * with cleanBackStack set, but only while this page is active, so a video that finishes on an
     * inactive page stays stopped.
     */
    private final VideoPlayerOuterListener mVideoStateChangeListener = new VideoStateChangeListenerBase() {
        @Override
        public void onContentEnded(boolean cleanBackStack) {
            if (cleanBackStack && isActive()) {
                getActiveMediator().startFromBeginning();
            }
        }
    };

    public static MainFragment createInstance(HomeModel homeModel){
        // The model goes into the arguments rather than a field, so a fragment rebuilt by Android
        // can read it back in onCreateView.
        MainFragment fragment = new MainFragment();

        Bundle b = new Bundle();
        addToBundle(b, homeModel);

        fragment.setArguments(b);

        return fragment;
    }

    private static void addToBundle(@NonNull Bundle bundle, HomeModel homeModel) {
        bundle.putParcelable(KEY_HOME_MODEL, homeModel);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // A rebound fragment reuses its view, and setup already ran for it. Returning early stops
        // the tap listener from being set up a second time.
        if (isViewBound()) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);

        setUpScrollListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // viewModel is created in onCreateView, which runs before onResume, so it is set by the
        // time this runs.
        viewModel.onResume();
    }

    private void setUpScrollListeners() {
        // Routes single taps from the view model to onBackgroundClicked; bindHomeModel calls this
        // again for each new item.
        setTouchListeners(this::onBackgroundClicked);
    }

    private void setTouchListeners(SingleTapListener singleTapListener) {
        viewModel.setSingleTapListener(singleTapListener);
    }

    private void onBackgroundClicked() {
        // The view model decides which mode follows a background click; the listener only receives
        // that mode.
        homeItemSelectedListener.onBackgroundClicked(viewModel.getNextModeAfterBackgroundClick());
        reportBackgroundClick();
    }

    private void reportBackgroundClick() {
        // The report records whether a poster or the video was on screen at the moment of the
        // click.
        boolean isPoster = playerMediator.isShowingPoster();
        tracker.report(new BackgroundClickedReport(homeModel.getTitle(), isPoster));
    }

    @Override
    public void unbind(HomeModel homeModel) {
        // Does nothing when the given model has the same id as the bound one. Otherwise the player
        // is cleared, and the bound model is dropped only when HomeModel.NONE is passed; for any
        // other model the old one stays bound until the next bind.
        if(this.homeModel.getId().equals(homeModel.getId())){
            return;
        }
        if(homeModel == HomeModel.NONE){
            this.homeModel = HomeModel.NONE;
        }
        playerMediator.clear();
    }

    @Override
    public void bindHomeModel(HomeModel homeModel) {
        // Rebinding an item with the same id is skipped, so the view model and player controls are
        // not reset for an unchanged item.
        if(this.homeModel.getId().equals(homeModel.getId())){
            return;
        }
        this.homeModel = homeModel;
        // Rewriting the arguments makes a recreated fragment restore the newest model instead of
        // the one given to createInstance.
        addToBundle(getArguments(), homeModel);
        viewModel.onBind(homeModel);
        adjustVideoControls();

        setUpScrollListeners();
    }

    @SuppressWarnings("UnnecessaryLocalVariable")
    private void adjustVideoControls() {
        PlayerMediator playerMediator;

        playerMediator = this.playerMediator;

        // Each rebind starts the new item with every player control hidden.
        playerMediator.hideAllControls();
    }

    @Override
    protected void injectDependencies() {
        DaggerDependencies.inject(this);
    }

    private void setupPlayerMediator() {
        // This outer listener is the path by which onContentEnded reaches this fragment.
        playerMediator.setOuterPlayerActionListener(mVideoStateChangeListener);

        playerOrientationManager = new PlayerOrientationManager(playerMediator);
    }

    @Override
    public boolean onActivate() {
        // The view model and sound listener are touched only when the base class returns true; on
        // false nothing happens here and false is passed on.
        if(super.onActivate()) {
            viewModel.onActivate();
            registerAndUpdateSound();
            return true;
        }
        return false;
    }

    private void registerAndUpdateSound() {
        soundManager.registerListener(listener);
        // The flag from refresh() is applied at once, so the player's mute state matches the sound
        // setting on activation without waiting for a change callback.
        listener.onSoundSettingsChanged(soundManager.refresh());
    }

    @Override
    public boolean onDeactivate() {
        if(super.onDeactivate()){
            viewModel.onDeactivate();

            // Unregistering here means an inactive page no longer follows sound changes.
            soundManager.unregisterListener(listener);
            return true;
        }
        return false;
    }

    @Override
    public String getScreenTitle() {
        return homeModel.getTitle();
    }

    @NonNull
    @Override
    protected PlayerMediator getActiveMediator() {
        return playerMediator;
    }

    @Override
    public void onDestroy() {
        // The sound listener is removed before the mediator is destroyed, so a late sound change
        // cannot reach a destroyed player.
        soundManager.unregisterListener(listener);
        playerMediator.destroy();
        viewModel.onDestroy();
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A rebound fragment returns its earlier view and skips reading the model and setting up
        // the binding.
        if (isViewBound()) {
            return getBoundView();
        }
        homeModel = getArguments().getParcelable(KEY_HOME_MODEL);
        viewModel = new HomeViewModel(videoScaleFactor, navigator, featuresConfig, videoBinder);
        // The binding gives the player its view, which hands the outer listener on to the
        // player's delegates, so the listener is set first.
        setupPlayerMediator();
        FragmentMainBinding binding = FragmentMainBinding.inflate(inflater, container, false);
        // The view model gets the model before it is attached to the binding, so the first
        // evaluation already shows the current item.
        viewModel.onBind(homeModel);
        binding.setDisplayInfo(displayInfo);
        binding.setBackgroundLogic(backgroundPageLogic);
        binding.setPlayerMediator(playerMediator);
        binding.setVideoBinder(videoBinder);
        binding.setParallaxManager(parallaxManager);
        binding.setFeaturesConfig(featuresConfig);
        binding.setLabelFactory(new LabelProviderFactory(getResources()));
        binding.setViewModel(viewModel);
        binding.setSoundManager(soundManager);
        binding.setVideoViewHolderFactory(new VideoViewHolderFactory());
        // Forces the bound expressions to run now rather than on the next frame, so the returned
        // root already reflects every object set above.
        binding.executePendingBindings();

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        viewModel.onPause();
        if(playerMediator != null) {
            playerMediator.pause();
        }
        super.onPause();
    }

    public void setHomeItemSelectedListener(HomeItemSelectedListener homeItemSelectedListener) {
        // Replaces the default NONE listener; the latest call wins.
        this.homeItemSelectedListener = homeItemSelectedListener;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    /**
     * Maps the sound setting onto the active mediator: true unmutes it and false mutes it.
     */
    private class MuteListener implements HomeSoundManager.SoundSettingsChangedListener {

        @Override
        public void onSoundSettingsChanged(boolean soundEnabled) {
            if (soundEnabled) {
                getActiveMediator().unmute();
            } else {
                getActiveMediator().mute();
            }
        }

    }

}
