/*
 * Static registry that injects the app's activities, fragments, views, receivers and dialogs from
 * one AppComponent. Targets that need no shared screen state are injected straight from
 * AppComponent, or from a subcomponent built with plus on each call. Screens whose fragments or
 * views must share a scope store a subcomponent in SubComponents, keyed by the hashCode of the
 * owning activity or fragment. The pattern is to build it in the owner's inject, look it up by the
 * same key from the child inject calls, and remove it through the matching destroy method. One of
 * the init overloads must run before any inject, because every call dereferences appComponent.
 */
package com.quadafen.playplex.dagger;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.FragmentActivity;

import com.quadafen.playplex.PlayPlexApplication;
import com.quadafen.playplex.bala.options.BalaNotifierOptionsActivity;
import com.quadafen.playplex.bala.updates.BalaNotifierShowUpdatesActivity;
import com.quadafen.playplex.cast.mediaroutedialog.CustomMediaRouteControllerDialog;
import com.quadafen.playplex.cast.view.ExpandedCastControllerActivity;
import com.quadafen.playplex.dagger.component.AppComponent;
import com.quadafen.playplex.dagger.component.DaggerAppComponent;
import com.quadafen.playplex.dagger.component.LongFormScreenComponent;
import com.quadafen.playplex.dagger.component.SettingsComponent;
import com.quadafen.playplex.dagger.component.TveComponent;
import com.quadafen.playplex.dagger.module.ActivityModule;
import com.quadafen.playplex.dagger.module.BalaActivityModule;
import com.quadafen.playplex.dagger.module.ClipsModule;
import com.quadafen.playplex.dagger.module.DetailsModule;
import com.quadafen.playplex.dagger.module.EpgModule;
import com.quadafen.playplex.dagger.module.LongFormPageModule;
import com.quadafen.playplex.dagger.module.LongFormScreenModule;
import com.quadafen.playplex.dagger.module.MainActivityModule;
import com.quadafen.playplex.dagger.module.PolicyModule;
import com.quadafen.playplex.dagger.module.SearchActivityModule;
import com.quadafen.playplex.dagger.module.SettingsFrameModule;
import com.quadafen.playplex.dagger.module.SettingsModule;
import com.quadafen.playplex.dagger.module.ShowsModule;
import com.quadafen.playplex.dagger.module.TveModule;
import com.quadafen.playplex.details.SeriesDetailsActivity;
import com.quadafen.playplex.details.clips.ClipsFragment;
import com.quadafen.playplex.details.epg.EpgDetailsFragment;
import com.quadafen.playplex.details.epg.EpgView;
import com.quadafen.playplex.details.series.LongFormPageAdapterItem;
import com.quadafen.playplex.details.series.SeriesDetailsFragment;
import com.quadafen.playplex.domain.model.PolicyType;
import com.quadafen.playplex.domain.model.SeriesItem;
import com.quadafen.playplex.error.ExceptionActivity;
import com.quadafen.playplex.error.FatalErrorFragment;
import com.quadafen.playplex.error.NoConnectionFragment;
import com.quadafen.playplex.main.MainActivity;
import com.quadafen.playplex.main.allshows.AllShowsActivity;
import com.quadafen.playplex.main.allshows.AllShowsFragment;
import com.quadafen.playplex.main.page.MainFragment;
import com.quadafen.playplex.main.page.home.views.ParallaxContainerWrapper;
import com.quadafen.playplex.main.search.SearchActivity;
import com.quadafen.playplex.model.PlayerContentValues;
import com.quadafen.playplex.push.UrbanAirshipReceiver;
import com.quadafen.playplex.settings.SettingsActivity;
import com.quadafen.playplex.settings.SettingsFragment;
import com.quadafen.playplex.settings.dev.BrandAndCountryFragment;
import com.quadafen.playplex.settings.dev.DevActivity;
import com.quadafen.playplex.settings.dev.DevControllerFragment;
import com.quadafen.playplex.settings.policy.PolicyFragment;
import com.quadafen.playplex.splash.deeplinks.DeepLinkErrorFragment;
import com.quadafen.playplex.splash.deeplinks.DeeplinkActivity;
import com.quadafen.playplex.tv.TvMainActivity;
import com.quadafen.playplex.tv.bala.options.TvBalaOptionsActivity;
import com.quadafen.playplex.tv.bala.options.TvBalaOptionsFragment;
import com.quadafen.playplex.tv.bala.options.TvSettingsFragmentContainerActivity;
import com.quadafen.playplex.tv.bala.updates.TvBalaUpdatesFragment;
import com.quadafen.playplex.tv.dagger.component.TvPlayerComponentForLive;
import com.quadafen.playplex.tv.dagger.component.TvPolicyComponent;
import com.quadafen.playplex.tv.dagger.component.TvSeriesDetailComponent;
import com.quadafen.playplex.tv.dagger.module.TvActivityModule;
import com.quadafen.playplex.tv.dagger.module.TvBalaActivityModule;
import com.quadafen.playplex.tv.dagger.module.TvExceptionModule;
import com.quadafen.playplex.tv.dagger.module.TvFireTveActivityModule;
import com.quadafen.playplex.tv.dagger.module.TvFireTveErrorActivityModule;
import com.quadafen.playplex.tv.dagger.module.TvLiveModule;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule;
import com.quadafen.playplex.tv.dagger.module.TvPlayerActivityModule;
import com.quadafen.playplex.tv.dagger.module.TvPlayerModule;
import com.quadafen.playplex.tv.dagger.module.TvPolicyModule;
import com.quadafen.playplex.tv.dagger.module.TvSeriesDetailsModule;
import com.quadafen.playplex.tv.error.TvExceptionFragment;
import com.quadafen.playplex.tv.firetv.catalog.CapabilityRequestReceiver;
import com.quadafen.playplex.tv.firetv.tve.FireTveActivity;
import com.quadafen.playplex.tv.firetv.tve.error.FireTveErrorActivity;
import com.quadafen.playplex.tv.firetv.ui.AlexaIntroductionActivity;
import com.quadafen.playplex.tv.firetv.ui.AlexaTutorialActivity;
import com.quadafen.playplex.tv.home.HomeFragment;
import com.quadafen.playplex.tv.live.LiveTvFragment;
import com.quadafen.playplex.tv.player.PlayerActivity;
import com.quadafen.playplex.tv.player.PlayerMediatorWrapperView;
import com.quadafen.playplex.tv.seriesdetails.TvSeriesDetailActivity;
import com.quadafen.playplex.tv.settings.ContactSupportFragment;
import com.quadafen.playplex.tv.settings.SettingsGridFragment;
import com.quadafen.playplex.tv.ui.tve.ActivationStepFragment;
import com.quadafen.playplex.tv.ui.tve.FirstStepIntroductionFragment;
import com.quadafen.playplex.tv.ui.tve.TveFlowGuidedStepFragment;
import com.quadafen.playplex.tv.ui.tve.TveGuideActivity;
import com.quadafen.playplex.tve.views.TveActivity;
import com.quadafen.playplex.tve.views.TveFpLoginButtonsWrapper;
import com.quadafen.playplex.ui.switcher.ClipsEpisodeSwitcher;
import com.quadafen.playplex.utils.sparse.SubComponents;
import com.quadafen.playplex.video.mediator.config.VideoType;
import com.quadafen.playplex.video.widget.ControlsView;
import com.quadafen.playplex.video.widget.LowerControlsView;

import org.jetbrains.annotations.NotNull;

public class DaggerDependencies {

    /**
     * Null until an init overload runs.
     */
    private static AppComponent appComponent;
    /**
     * Screen-scoped subcomponents keyed by an int hashCode; only the two-argument init replaces
     * this instance.
     */
    private static SubComponents subComponents = new SubComponents();

    /**
     * Swaps the app component but leaves the current SubComponents, and any entries stored in it,
     * in place.
     */
    @VisibleForTesting
    public static void init(AppComponent appComponent) {
        DaggerDependencies.appComponent = appComponent;
    }

    /**
     * Replaces both static fields, letting a caller supply its own SubComponents container.
     */
    @VisibleForTesting
    public static void init(@NonNull AppComponent appComponent, @NonNull SubComponents subComponents) {
        DaggerDependencies.appComponent = appComponent;
        DaggerDependencies.subComponents = subComponents;
    }

    /**
     * Builds the AppComponent from the application through its builder, then stores it through the
     * one-argument init.
     */
    public static void init(PlayPlexApplication application) {
        init(DaggerAppComponent.builder()
                .application(application)
                .build());
    }

    /**
     * Returns null if no init overload has run yet.
     */
    public static AppComponent getInjector() {
        return appComponent;
    }

    public static void inject(PlayPlexApplication application) {
        appComponent.inject(application);
    }

    /**
     * Targets injected straight into AppComponent get only app-wide bindings; no per-screen module
     * or stored scope is involved.
     */
    public static void inject(UrbanAirshipReceiver receiver) {
        appComponent.inject(receiver);
    }

    public static void inject(ControlsView view) {
        appComponent.inject(view);
    }

    public static void inject(ParallaxContainerWrapper view) {
        appComponent.inject(view);
    }

    public static void inject(LowerControlsView view) {
        appComponent.inject(view);
    }

    public static void inject(EpgView view) {
        appComponent.inject(view);
    }

    public static void inject(TveFpLoginButtonsWrapper tveFpLoginButtonsWrapper) {
        appComponent.inject(tveFpLoginButtonsWrapper);
    }

    public static void inject(AlexaIntroductionActivity activity) {
        appComponent.inject(activity);
    }

    /**
     * Builds an ActivityModule subcomponent on each call and stores nothing, so there is no
     * destroy counterpart.
     */
    public static void inject(ExceptionActivity exceptionActivity) {
        appComponent.plus(new ActivityModule(exceptionActivity)).inject(exceptionActivity);
    }

    public static void inject(DevActivity devActivity) {
        appComponent.plus(new ActivityModule(devActivity)).inject(devActivity);
    }

    /**
     * Must run before any SettingsFragment or PolicyFragment of this activity is injected. If the
     * activity's hashCode is 42, the component is stored under 42, and those fragments find it
     * through getActivity().hashCode() == 42. Injecting the same activity again puts a newly built
     * component under the same key.
     */
    public static void inject(SettingsActivity settingsActivity) {
        buildSettingsComponent(settingsActivity);
        subComponents.getSettingsComponent(settingsActivity.hashCode()).inject(settingsActivity);
    }

    private static void buildSettingsComponent(SettingsActivity settingsActivity) {
        subComponents.put(settingsActivity.hashCode(), appComponent.plus(new SettingsModule(settingsActivity)));
    }

    /**
     * The fragment must be attached so getActivity() returns the host whose key was used. If no
     * SettingsComponent is stored for that key, it throws a RuntimeException naming the component
     * class.
     */
    public static void inject(SettingsFragment settingsFragment) {
        final SettingsComponent settingsComponent = subComponents.getSettingsComponent(settingsFragment.getActivity().hashCode());

        if (settingsComponent == null) {
            throw new RuntimeException(SettingsComponent.class.getCanonicalName() + " was not created");
        }

        // The fragment gets a child of the activity's settings scope, adding SettingsFrameModule
        // bindings to the shared ones.
        settingsComponent.plus(new SettingsFrameModule(settingsFragment)).inject(settingsFragment);
    }

    /**
     * Must receive the same activity instance passed to inject, so that the removed key matches
     * the stored one.
     */
    public static void destroySettingsComponent(SettingsActivity settingsActivity) {
        subComponents.remove(settingsActivity.hashCode());
    }

    /**
     * If no TveComponent is found under the key, the activity is left uninjected and no exception
     * is raised.
     */
    public static void inject(TveActivity tveActivity) {
        buildTveComponent(tveActivity);

        final TveComponent tveComponent = subComponents.getTveComponent(tveActivity.hashCode());

        if (tveComponent != null) {
            tveComponent.inject(tveActivity);
        }
    }

    private static void buildTveComponent(final TveActivity tveActivity) {
        subComponents.put(tveActivity.hashCode(), appComponent.plus(new TveModule(tveActivity)));
    }

    public static void destroyTveComponent(TveActivity tveActivity) {
        subComponents.remove(tveActivity.hashCode());
    }

    /**
     * Dev and error fragments build an ActivityModule from their host, so each must be attached
     * when injected for getActivity() to return it.
     */
    public static void inject(DevControllerFragment devControllerFragment) {
        appComponent.plus(new ActivityModule(devControllerFragment.getActivity())).inject(devControllerFragment);
    }

    public static void inject(BrandAndCountryFragment brandAndCountryFragment) {
        appComponent.plus(new ActivityModule(brandAndCountryFragment.getActivity())).inject(brandAndCountryFragment);
    }

    /**
     * Uses the same settings-scope lookup and null check as SettingsFragment, then adds a
     * PolicyModule that carries the given PolicyType.
     */
    public static void inject(PolicyFragment policyFragment, PolicyType type) {
        final SettingsComponent settingsComponent = subComponents.getSettingsComponent(policyFragment.getActivity().hashCode());
        if (settingsComponent == null) {
            throw new RuntimeException(SettingsComponent.class.getCanonicalName() + " was not created");
        }

        settingsComponent.plus(new PolicyModule(policyFragment, type)).inject(policyFragment);
    }

    public static void inject(NoConnectionFragment noConnectionFragment) {
        appComponent.plus(new ActivityModule(noConnectionFragment.getActivity())).inject(noConnectionFragment);
    }

    public static void inject(FatalErrorFragment fatalErrorFragment) {
        appComponent.plus(new ActivityModule(fatalErrorFragment.getActivity())).inject(fatalErrorFragment);
    }

    public static void inject(DeepLinkErrorFragment fragment) {
        appComponent.plus(new ActivityModule(fragment.getActivity())).inject(fragment);
    }

    public static void inject(CustomMediaRouteControllerDialog dialog) {
        appComponent.inject(dialog);
    }

    /**
     * Each Bala notifier activity gets its own BalaActivityModule subcomponent per call; nothing
     * is stored.
     */
    public static void inject(BalaNotifierShowUpdatesActivity balaNotifierShowUpdates) {
        appComponent.plus(new BalaActivityModule(balaNotifierShowUpdates)).inject(balaNotifierShowUpdates);
    }

    public static void inject(BalaNotifierOptionsActivity balaNotifierOptions) {
        appComponent.plus(new BalaActivityModule(balaNotifierOptions)).inject(balaNotifierOptions);
    }

    public static void inject(MainActivity mainActivity) {
        appComponent.plus(new MainActivityModule(mainActivity)).inject(mainActivity);
    }

    public static void inject(SeriesDetailsActivity seriesDetailsActivity) {
        appComponent.plus(new DetailsModule(seriesDetailsActivity)).inject(seriesDetailsActivity);
    }

    /**
     * MainFragment gets a new MainActivityModule built from its host activity, not the one used
     * for MainActivity, because neither is stored.
     */
    public static void inject(MainFragment mainFragment) {
        appComponent.plus(new MainActivityModule(mainFragment.getActivity())).inject(mainFragment);
    }

    /**
     * The VideoType and SeriesItem go into ClipsModule at this call, so the fragment's bindings
     * reflect the arguments given here.
     */
    public static void inject(ClipsFragment clipsFragment, VideoType videoType, SeriesItem seriesItem) {
        appComponent.plus(new ClipsModule(clipsFragment, videoType, seriesItem)).inject(clipsFragment);
    }

    public static void inject(ClipsEpisodeSwitcher clipsEpisodeSwitcher) {
        appComponent.inject(clipsEpisodeSwitcher);
    }

    public static void inject(EpgDetailsFragment fragment, VideoType videoType) {
        appComponent.plus(new EpgModule(fragment, videoType)).inject(fragment);
    }

    /**
     * Stores the long-form scope under the host activity's hashCode, not the fragment's, so the
     * adapter-item overload can find it from that same activity key.
     */
    private static LongFormScreenComponent createLongFormScope(SeriesDetailsFragment seriesDetailsFragment, VideoType videoType, SeriesItem seriesItem) {
        final LongFormScreenComponent longFormScreenComponent = appComponent.plus(new LongFormScreenModule(seriesDetailsFragment, videoType, seriesItem));
        subComponents.put(seriesDetailsFragment.getActivity().hashCode(), longFormScreenComponent);
        return longFormScreenComponent;
    }

    /**
     * Each call builds and stores a new long-form scope for the host activity, then injects the
     * fragment from it.
     */
    public static void inject(SeriesDetailsFragment seriesDetailsFragment, VideoType videoType, SeriesItem seriesItem) {
        createLongFormScope(seriesDetailsFragment, videoType, seriesItem).inject(seriesDetailsFragment);
    }

    /**
     * Injects the adapter item, not the fragment; the fragment only supplies the activity key. It
     * throws a RuntimeException if the three-argument overload has not stored a scope for that
     * activity.
     */
    public static void inject(SeriesDetailsFragment seriesDetailsFragment, LongFormPageAdapterItem longFormPageAdapterItem) {
        final LongFormScreenComponent longFormScreenComponent = subComponents.getLongFormScreenComponent(seriesDetailsFragment.getActivity().hashCode());
        if (longFormScreenComponent == null) {
            throw new RuntimeException(LongFormScreenComponent.class.getCanonicalName() + " was not created");
        }

        longFormScreenComponent.plus(new LongFormPageModule(longFormPageAdapterItem)).inject(longFormPageAdapterItem);
    }

    /**
     * Removes by the activity key, matching createLongFormScope, so the fragment must still be
     * attached here.
     */
    public static void destroySeriesComponent(SeriesDetailsFragment seriesDetailsFragment) {
        subComponents.remove(seriesDetailsFragment.getActivity().hashCode());
    }

    /**
     * Stores a ShowsModule subcomponent under the activity's key before the lookup;
     * AllShowsFragment reuses it, so this must run first.
     */
    public static void inject(AllShowsActivity allShowsActivity) {
        buildAllShowsComponent(allShowsActivity);

        subComponents.getAllShowsComponent(allShowsActivity.hashCode()).inject(allShowsActivity);
    }

    private static void buildAllShowsComponent(AllShowsActivity allShowsActivity) {
        subComponents.put(allShowsActivity.hashCode(), appComponent.plus(new ShowsModule(allShowsActivity)));
    }

    /**
     * Depends on the host AllShowsActivity having been injected and not yet destroyed.
     */
    public static void inject(AllShowsFragment allShowsFragment) {
        subComponents.getAllShowsComponent(allShowsFragment.getActivity().hashCode()).inject(allShowsFragment);
    }

    public static void destroyAllShowsComponent(AllShowsActivity allShowsActivity) {
        subComponents.remove(allShowsActivity.hashCode());
    }

    /**
     * Same build-then-lookup pattern under the activity's key; destroySearchActivityComponent
     * removes it.
     */
    public static void inject(SearchActivity searchActivity) {
        buildSearchActivityComponent(searchActivity);
        subComponents.getSearchActivityComponent(searchActivity.hashCode()).inject(searchActivity);
    }

    private static void buildSearchActivityComponent(SearchActivity searchActivity) {
        subComponents.put(searchActivity.hashCode(), appComponent.plus(new SearchActivityModule(searchActivity)));
    }

    public static void destroySearchActivityComponent(SearchActivity searchActivity) {
        subComponents.remove(searchActivity.hashCode());
    }

    /**
     * Builds the TV main scope that HomeFragment, the TV AllShowsFragment, SettingsGridFragment
     * and LiveTvFragment all look up by this activity's hashCode.
     */
    public static void inject(TvMainActivity tvMainActivity) {
        buildTvMainActivityComponent(tvMainActivity);
        subComponents.getTvMainActivityComponent(tvMainActivity.hashCode()).inject(tvMainActivity);
    }

    public static void inject(DeeplinkActivity deeplinkActivity) {
        appComponent.plus(new ActivityModule(deeplinkActivity)).inject(deeplinkActivity);
    }

    /**
     * Returns a new component without storing it, so the caller holds the scope for as long as it
     * needs it.
     */
    public static TvSeriesDetailComponent getSeriesDetailComponent(TvSeriesDetailActivity tvSeriesDetailActivity, SeriesItem seriesItem) {
        return appComponent.plus(new TvSeriesDetailsModule(tvSeriesDetailActivity, seriesItem));
    }

    /**
     * TV screens below use TvActivityModule, TvBalaActivityModule, TvExceptionModule or the Fire
     * TVE modules, each built per call and not stored.
     */
    public static void inject(TvBalaOptionsActivity tvBalaOptionsActivity) {
        appComponent.plus(new TvActivityModule(tvBalaOptionsActivity)).inject(tvBalaOptionsActivity);
    }

    public static void inject(TvBalaOptionsFragment tvBalaOptionsFragment) {
        appComponent.plus(new TvBalaActivityModule(tvBalaOptionsFragment.getActivity())).inject(tvBalaOptionsFragment);
    }

    public static void inject(TvBalaUpdatesFragment tvBalaUpdatesFragment){
        appComponent.plus(new TvBalaActivityModule(tvBalaUpdatesFragment.getActivity())).inject(tvBalaUpdatesFragment);
    }

    public static void inject(@NotNull ContactSupportFragment contactSupportFragment) {
        appComponent.inject(contactSupportFragment);
    }

    public static void inject(ActivationStepFragment activationStepFragment) {
        appComponent.plus(new TvActivityModule(activationStepFragment.getActivity())).inject(activationStepFragment);
    }

    public static void inject(FirstStepIntroductionFragment introductionStepFragment) {
        appComponent.plus(new TvActivityModule(introductionStepFragment.getActivity())).inject(introductionStepFragment);
    }

    public static void inject(TveFlowGuidedStepFragment tveFlowGuidedStepFragment) {
        appComponent.plus(new TvActivityModule(tveFlowGuidedStepFragment.getActivity())).inject(tveFlowGuidedStepFragment);
    }

    public static void inject(TvExceptionFragment tvExceptionFragment) {
        appComponent.plus(new TvExceptionModule(tvExceptionFragment.getActivity())).inject(tvExceptionFragment);
    }

    public static void inject(TveGuideActivity tveGuideActivity) {
        appComponent.plus(new TvActivityModule(tveGuideActivity)).inject(tveGuideActivity);
    }

    public static void inject(FireTveActivity fireTveActivity) {
        appComponent.plus(new TvFireTveActivityModule(fireTveActivity)).inject(fireTveActivity);
    }

    public static void inject(FireTveErrorActivity fireTveErrorActivity) {
        appComponent.plus(new TvFireTveErrorActivityModule(fireTveErrorActivity)).inject(fireTveErrorActivity);
    }

    public static void inject(TvSettingsFragmentContainerActivity tvSettingsFragmentContainerActivity) {
        appComponent.plus(new TvActivityModule(tvSettingsFragmentContainerActivity)).inject(tvSettingsFragmentContainerActivity);
    }

    /**
     * Chains two subcomponents onto the TV main activity's stored component: TvLiveModule, then
     * TvPlayerModule. Both receive one shared PlayerContentValues set to VideoType.STREAM. The
     * result is stored under the fragment's own hashCode, separate from the activity's key, and
     * the PlayerMediatorWrapperView overload later finds it by that fragment key.
     */
    public static void inject(@NotNull LiveTvFragment liveTvFragment) {

        PlayerContentValues playerContentValues = PlayerContentValues.withVideoType(VideoType.STREAM);
        final TvPlayerComponentForLive playerComponent = subComponents.getTvMainActivityComponent(liveTvFragment.getActivity().hashCode())
                .plus(new TvLiveModule(liveTvFragment, playerContentValues))
                .plus(new TvPlayerModule(liveTvFragment.getActivity(), playerContentValues));
        subComponents.put(liveTvFragment.hashCode(), playerComponent);
        playerComponent.inject(liveTvFragment);
    }

    /**
     * Removes only the fragment-keyed player component; the TvMainActivity entry it was built from
     * stays until destroyTvMainActivityComponent.
     */
    public static void destroyLiveTvPlayerComponent(LiveTvFragment liveTvFragment) {
        subComponents.remove(liveTvFragment.hashCode());
    }


    public static void inject(AlexaTutorialActivity alexaTutorialActivity) {
        appComponent.plus(new TvActivityModule(alexaTutorialActivity)).inject(alexaTutorialActivity);
    }

    /**
     * Builds a new policy component per call and keeps no reference to it.
     */
    public static TvPolicyComponent getTvPolicyComponent(PolicyType policyType) {
        return appComponent.plus(new TvPolicyModule(policyType));
    }

    public static void inject(ExpandedCastControllerActivity expandedCastControllerActivity) {
        appComponent.plus(new ActivityModule(expandedCastControllerActivity)).inject(expandedCastControllerActivity);
    }

    public static void inject(CapabilityRequestReceiver capabilityRequestReceiver) {
        appComponent.inject(capabilityRequestReceiver);
    }

    /**
     * HomeFragment and its siblings reuse the stored TvMainActivity component, so the host
     * TvMainActivity must be injected first.
     */
    public static void inject(HomeFragment homeFragment) {
        subComponents.getTvMainActivityComponent(homeFragment.getActivity().hashCode()).inject(homeFragment);
    }

    public static void inject(com.quadafen.playplex.tv.browse.AllShowsFragment allShowsFragment) {
        subComponents.getTvMainActivityComponent(allShowsFragment.getActivity().hashCode()).inject(allShowsFragment);
    }

    public static void inject(SettingsGridFragment settingsGridFragment) {
        subComponents.getTvMainActivityComponent(settingsGridFragment.getActivity().hashCode()).inject(settingsGridFragment);
    }

    /**
     * Called from inject(TvMainActivity) just before the lookup on the same key.
     */
    private static void buildTvMainActivityComponent(TvMainActivity tvMainActivity) {
        subComponents.put(tvMainActivity.hashCode(), appComponent.plus(new TvMainActivityModule(tvMainActivity)));
    }

    public static void destroyTvMainActivityComponent(TvMainActivity tvMainActivity) {
        subComponents.remove(tvMainActivity.hashCode());
    }

    /**
     * Two-level chain: TvPlayerActivityModule, then TvPlayerModule, both given the same
     * PlayerContentValues. Only the inner component is stored, under the activity's hashCode.
     */
    private static void buildTvPlayerComponent(FragmentActivity playerActivity, PlayerContentValues playerContentValues) {
        subComponents.put(playerActivity.hashCode(), appComponent
                .plus(new TvPlayerActivityModule(playerActivity, playerContentValues))
                .plus(new TvPlayerModule(playerActivity, playerContentValues)));
    }

    /**
     * Must run before inject(PlayerActivity, PlayerMediatorWrapperView), which looks up the stored
     * player component by the same activity key.
     */
    public static void inject(PlayerActivity playerActivity, PlayerContentValues playerContentValues) {
        buildTvPlayerComponent(playerActivity, playerContentValues);
        subComponents.getTvPlayerComponent(playerActivity.hashCode()).inject(playerActivity);
    }

    /**
     * Uses the fragment-keyed component stored by inject(LiveTvFragment), so that call must come
     * first for the same fragment.
     */
    public static void inject(LiveTvFragment fragment, @NotNull PlayerMediatorWrapperView playerMediatorWrapperView) {
        subComponents.getLiveTvPlayerComponenet(fragment.hashCode()).inject(playerMediatorWrapperView);
    }

    public static void inject(PlayerActivity playerActivity, @NotNull PlayerMediatorWrapperView playerMediatorWrapperView) {
        subComponents.getTvPlayerComponent(playerActivity.hashCode()).inject(playerMediatorWrapperView);
    }

    /**
     * Pass the same activity instance used in inject so that the removed key matches the stored
     * player component.
     */
    public static void destroyTvPlayerComponent(PlayerActivity playerActivity) {
        subComponents.remove(playerActivity.hashCode());
    }
}
