/*
 * Builds the application-wide Dagger graph from the listed modules and the PlayPlexApplication
 * instance passed to its builder. The builder has to run first: every plus call and every inject
 * call works on the component it returns. Each plus call takes a module instance and opens a child
 * graph that can also use the bindings held here. The provision methods hand out single objects to
 * code that holds the component. The inject methods fill the @Inject fields of objects that the
 * platform or a layout creates itself.
 */
package com.quadafen.playplex.dagger.component

import com.quadafen.bala.dagger.BalaModule
import com.quadafen.playplex.PlayPlexApplication
import com.quadafen.playplex.cast.CastManager
import com.quadafen.playplex.cast.mediaroutedialog.CustomMediaRouteControllerDialog
import com.quadafen.playplex.dagger.module.ActivityModule
import com.quadafen.playplex.dagger.module.AdvertisingModule
import com.quadafen.playplex.dagger.module.AndroidModule
import com.quadafen.playplex.dagger.module.AppModule
import com.quadafen.playplex.dagger.module.AuthModule
import com.quadafen.playplex.dagger.module.BalaActivityModule
import com.quadafen.playplex.dagger.module.CastModule
import com.quadafen.playplex.dagger.module.ClipsModule
import com.quadafen.playplex.dagger.module.DetailsModule
import com.quadafen.playplex.dagger.module.EpgModule
import com.quadafen.playplex.dagger.module.LongFormScreenModule
import com.quadafen.playplex.dagger.module.MainActivityModule
import com.quadafen.playplex.dagger.module.NetworkModule
import com.quadafen.playplex.dagger.module.PlayPlexModule
import com.quadafen.playplex.dagger.module.SearchActivityModule
import com.quadafen.playplex.dagger.module.SettingsModule
import com.quadafen.playplex.dagger.module.ShowsModule
import com.quadafen.playplex.dagger.module.ThirdPartyModule
import com.quadafen.playplex.dagger.module.TrackerModule
import com.quadafen.playplex.dagger.module.TveModule
import com.quadafen.playplex.dagger.module.UseCaseModule
import com.quadafen.playplex.details.epg.EpgView
import com.quadafen.playplex.domain.model.ThumbnailImageConfig
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.main.page.home.views.ParallaxContainerWrapper
import com.quadafen.playplex.push.UrbanAirshipReceiver
import com.quadafen.playplex.tv.dagger.component.TvAppComponent
import com.quadafen.playplex.tv.dagger.module.AlexaModule
import com.quadafen.playplex.tv.dagger.module.TvModule
import com.quadafen.playplex.tve.views.TveFpLoginButtonsWrapper
import com.quadafen.playplex.ui.switcher.ClipsEpisodeSwitcher
import com.quadafen.playplex.video.widget.ControlsView
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [AndroidInjectionModule::class, AppModule::class, AndroidModule::class, PlayPlexModule::class,
        ThirdPartyModule::class, NetworkModule::class, BalaModule::class, AuthModule::class, TrackerModule::class,
        UseCaseModule::class, CastModule::class, TvModule::class, AdvertisingModule::class, AlexaModule::class]
)
/**
 * Inheriting TvAppComponent puts its declared methods into this same generated component, so they
 * use the same singleton instances.
 */
interface AppComponent : TvAppComponent {

    /**
     * Each plus takes a ready-made module instance because modules like ActivityModule need
     * constructor state; callers create a new module, and so a new child graph, for each screen.
     */
    fun plus(module: ActivityModule): ActivityComponent

    fun plus(module: DetailsModule): DetailsComponent

    fun plus(module: LongFormScreenModule): LongFormScreenComponent

    fun plus(module: TveModule): TveComponent

    fun plus(module: MainActivityModule): MainActivityComponent

    fun plus(module: ShowsModule): AllShowsComponent

    fun plus(module: ClipsModule): ClipsComponent

    fun plus(module: EpgModule): EpgComponent

    fun plus(module: SearchActivityModule): SearchActivityComponent

    fun plus(module: BalaActivityModule): BalaActivityComponent

    fun plus(module: SettingsModule): SettingsComponent

    /**
     * Provision methods like this one let code fetch a binding directly from the component without
     * being injected itself.
     */
    fun provideCastManager(): CastManager

    fun provideExceptionHandler(): ExceptionHandler

    fun provideHomeConfig(): ThumbnailImageConfig

    fun inject(playPlexApplication: PlayPlexApplication)

    fun inject(customMediaRouteControllerDialog: CustomMediaRouteControllerDialog)

    fun inject(epgView: EpgView)

    fun inject(parallaxContainerWrapper: ParallaxContainerWrapper)

    fun inject(airshipReceiver: UrbanAirshipReceiver)

    fun inject(loginButtonsWrapper: TveFpLoginButtonsWrapper)

    fun inject(clipsEpisodeSwitcher: ClipsEpisodeSwitcher)

    fun inject(controlsView: ControlsView)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(application: PlayPlexApplication): Builder

        fun build(): AppComponent
    }
}
