/*
 * Coordinates the home screen. onCreate hands the navigator and this object to the data model,
 * restores saved tracker and carousel state, and starts observing country changes. onAppConfigured
 * readies the country handler and notifies the data model. Feed updates arrive as Actions through
 * addTransaction, which queues them while paused and posts them to the main thread once resumed,
 * sending any exception to the exception handler. A country change marks itself handled, clears
 * startup state, shows the loader and refreshes the screen after the startup loader's first
 * emission.
 */
package com.quadafen.playplex.main

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.quadafen.playplex.FeaturesConfig
import com.quadafen.playplex.cast.CastManagerProvider
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.main.carousel.CarouselViewModel
import com.quadafen.playplex.main.carousel.HomeItemSelectedListener
import com.quadafen.playplex.main.country.TveCountryHandler
import com.quadafen.playplex.main.interfaces.MainViewNavigator
import com.quadafen.playplex.main.model.HomeModel
import com.quadafen.playplex.main.pager.Mode
import com.quadafen.playplex.main.pager.PageTrackerListener
import com.quadafen.playplex.main.pager.StatePagerListener
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.splash.loaders.GDPRStartupLoader
import com.quadafen.playplex.utils.lifecycle.LifecycleObserver
import com.quadafen.playplex.utils.lifecycle.lifecycleObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action

/**
 * The home screen: loads the feed once the app is configured, keeps the carousel and the pages on
 * the same show, and runs feed updates only while the screen is resumed.
 */
class MainViewModel(
    private val homeDataManager: HomeDataManager,
    private val pageTrackerListener: PageTrackerListener,
    private val mainThread: LifeCycleAwareMainthread,
    private val videoSessionRepository: VideoSessionRepository,
    private val mainNavigation: MainNavigation,
    private val dataModel: MainDataModel,
    private val menuViewModel: MainMenuViewModel,
    private val castViewModel: MainCastViewModel,
    private val tveCountryHandler: TveCountryHandler,
    private val featuresConfig: FeaturesConfig,
    private val startupLoader: GDPRStartupLoader,
    private val exceptionHandler: ExceptionHandler,
    private val castManagerProvider: CastManagerProvider
) : StatePagerListener, HomeItemSelectedListener, LifecycleObserver by lifecycleObserver() {

    /**
     * Created here, not injected. The activity binds it and wires its touch forwarding, and init
     * makes this class its item-selection listener.
     */
    val carouselViewModel = CarouselViewModel()
    val loaderViewModel = LoaderViewModel()

    val homeModels: List<HomeModel>
        get() = homeDataManager.homeModels

    /**
     * Set by onResume and cleared by onPause. It decides whether addTransaction posts an action or
     * queues it.
     */
    private var resumed = false
    /**
     * Holds actions that arrived while paused, replayed in arrival order by the next onResume.
     */
    private val pendingTransactions = ArrayList<Action>()
    /**
     * A single instance is kept so that onDestroy removes the same observer onCreate added.
     */
    private val countryChangedObserver = Action { reloadAfterCountryChange() }
    private val countryReloadDisposables = CompositeDisposable()

    init {
        carouselViewModel.onItemSelectedListener = this
    }

    fun onCreate(view: MainViewNavigator, savedInstanceState: Bundle?) {
        dataModel.initialize(view, this)
        dataModel.create(savedInstanceState)
        savedInstanceState?.let {
            pageTrackerListener.restoreState(it)
            carouselViewModel.restoreState(it)
        }
        tveCountryHandler.addObserver(countryChangedObserver)
        mainNavigation.onCreate()
    }

    fun onAppConfigured() {
        tveCountryHandler.onReady()
        dataModel.appConfigured()
    }

    override fun onResume() {
        resumed = true
        castManagerProvider.refresh()
        dataModel.onResume()
        mainNavigation.onResume()
        // Sessions that are null are dropped, so the carousel only gets ids that have one. For
        // example, {a→s1, b→null} becomes {a→s1}.
        carouselViewModel.sessionMap = videoSessionRepository.getSessionMapForHome()
            .mapNotNull { (id, session) -> session?.let { id to it } }
            .toMap()
        // A country change noticed on resume starts its reload before the queued actions are
        // replayed.
        if (tveCountryHandler.didCountryChange()) {
            reloadAfterCountryChange()
        }
        // resumed is already true, so addTransaction posts each action instead of adding it back
        // to this list. Iterating and then clearing therefore empties exactly what was replayed.
        pendingTransactions.forEach { addTransaction(it) }
        pendingTransactions.clear()
    }

    override fun onPause() {
        resumed = false
        dataModel.onPause()
    }

    override fun onDestroy() {
        tveCountryHandler.removeObserver(countryChangedObserver)
        // The observer is removed first so no new reload can start. Disposing then cancels a
        // pending reload so its refreshScreen callback is not delivered.
        countryReloadDisposables.dispose()
        mainThread.destroy()
        menuViewModel.onDestroy()
        mainNavigation.onDestroy()
        dataModel.onDestroy()
        carouselViewModel.destroy = true
    }

    fun onSaveInstanceState(outState: Bundle) {
        dataModel.onSaveInstanceState(outState)
        pageTrackerListener.saveState(outState)
        carouselViewModel.saveState(outState)
    }

    /**
     * Feed updates wait until the screen is resumed, then run on the main thread.
     */
    override fun addTransaction(action: Action) {
        if (resumed) {
            // The action runs later on the main thread and still runs even if the screen pauses
            // before then, because only new calls check resumed.
            mainThread.post { runTransaction(action) }
        } else {
            pendingTransactions.add(action)
        }
    }

    /**
     * Returns the cast button's item when casting is on.
     */
    fun onHomeMenuCreated(context: Context, menu: Menu): MenuItem? {
        menuViewModel.onHomeMenuCreated(menu)
        // The menu view model always sets up its items; only the cast item depends on the feature
        // flag.
        return if (featuresConfig.isCastEnabled) castViewModel.onHomeMenuCreated(context, menu) else null
    }

    fun onOptionsItemSelected(item: MenuItem) = menuViewModel.onOptionsItemSelected(item)

    fun onActivityResult(requestCode: Int) = mainNavigation.activityResult(requestCode)

    fun setPageCallback(callback: MainNavigation.MainNavigationCallback) {
        mainNavigation.callback = callback
    }

    /**
     * The pages and the carousel show the show at index now.
     */
    fun onShowPageSelected(index: Int) {
        mainNavigation.newPageSelected()
        carouselViewModel.lastIndex = index
    }

    fun onContentShown() {
        loaderViewModel.loading = false
        mainNavigation.contentRefreshed()
    }

    override fun onBackgroundClicked(mode: Mode) {
        when (mode) {
            // Any mode other than clips or episodes is tracked as home, while navigation receives
            // the mode unchanged.
            Mode.CLIPS -> pageTrackerListener.onChangedToClips()
            Mode.EPISODES -> pageTrackerListener.onChangedToEpisodes()
            else -> pageTrackerListener.onChangedToHome()
        }
        mainNavigation.onShowSelected(mode)
    }

    override fun onItemSelected(mgid: String) {
        // The item's mgid is turned into a position for carouselScrolled, then navigation selects
        // that show in home mode.
        mainNavigation.carouselScrolled(homeDataManager.getPositionForMgid(mgid))
        mainNavigation.onShowSelected(mgid, Mode.HOME)
    }

    private fun runTransaction(action: Action) {
        try {
            // An exception from one action goes to the exception handler instead of escaping the
            // posted runnable, so later actions still run.
            action.run()
        } catch (e: Exception) {
            exceptionHandler.handleException(e)
        }
    }

    private fun reloadAfterCountryChange() {
        tveCountryHandler.notifyCountryChangeHandled()
        startupLoader.clearState()
        loaderViewModel.loading = true
        // Only the loader's first emission counts. A loader that completes without emitting ends
        // in an error, which goes to uncaughtException like any other failure, and refreshScreen
        // runs on the main thread.
        countryReloadDisposables.add(startupLoader.execute()
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ dataModel.refreshScreen() }, { exceptionHandler.uncaughtException(it) }))
    }
}
