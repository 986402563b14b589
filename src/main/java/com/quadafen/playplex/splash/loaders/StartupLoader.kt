/*
 * Loads the app configuration at startup and marks the loader ready. On the first run it waits for
 * the cached country, then downloads the advertising id, then fetches the configuration. It then
 * switches trackers on the main thread, reports the country, sets up the Bala notifier and
 * notifies ready listeners, and finally initializes TVE authentication on the main thread. Once
 * ready, execute returns the cached configuration instead, until clearState sets the flag back to
 * false.
 */
package com.quadafen.playplex.splash.loaders

import com.quadafen.android.gdpr.GDPRTrackerState
import com.quadafen.bala.BalaNotifierManager
import com.quadafen.bala.domain.PolicyInfo
import com.quadafen.playplex.configuration.ConfigReadyProvider
import com.quadafen.playplex.configuration.ConfigurationLoader
import com.quadafen.playplex.domain.Repository
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.usecases.DownloadAdvertIdUseCase
import com.quadafen.playplex.gdpr.PlayplexGdpr
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.CountryCheckCallReport
import com.quadafen.playplex.settings.AdvertisingIdStorage
import com.quadafen.playplex.splash.ThirdPartySdkInitializer
import com.quadafen.playplex.splash.TrackerInitializer
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Suppress("MemberVisibilityCanBePrivate")
class StartupLoader(private val trackerInitializer: TrackerInitializer,
                    private val thirdPartySdkInitializer: ThirdPartySdkInitializer,
                    private val tracker: Tracker,
                    private val repository: Repository,
                    private val authenticationService: ITveAuthenticationService,
                    private val downloadAdvertIdUseCase: DownloadAdvertIdUseCase,
                    private val balaNotifierManager: BalaNotifierManager,
                    private val advertisingIdStorage: AdvertisingIdStorage,
                    private val gdpr: PlayplexGdpr,
                    private val gdprTrackerState: GDPRTrackerState) : ConfigurationLoader, StartupLoaderBase, ConfigReadyProvider
{
    // Chooses the branch in execute and whether whenReady queues or calls back at once; fireReady
    // sets it to true under the listener lock.
    private var isReady = false

    // Listeners waiting for the next fireReady; the list is emptied each time they fire, so each
    // listener is notified at most once.
    private val readyListeners = ArrayList<OnReadyListener>()

    private fun setReady(isReady: Boolean)
    {
        this.isReady = isReady
    }

    fun isReady() = isReady

    // falls back to an empty advert id when it cannot be downloaded
    private val advertIdOnError: (Throwable?) -> String
        get() = { "" }

    // Each access builds a new download chain, and storage receives either the downloaded id or
    // the empty fallback.
    private val advertId: Observable<String>
        get() = downloadAdvertIdUseCase.execute()
                    .onErrorReturn(advertIdOnError)
                    .doOnNext { advertisingIdStorage.advertisingID = it }

    override fun isConfigReady() = isReady

    override fun execute(): Observable<AppConfiguration>
    {
        return when (isReady)
        {
            true -> repository.cachedConfiguration
            else -> repository.cachedCountry
                    .concatMap {
                        // The country value is ignored; cachedCountry only has to emit before the
                        // advert id download starts.
                        advertId
                    }
                    .flatMap {
                        // flatMap ignores the advert id, which is already stored, and fetches the
                        // configuration for each id emitted.
                        repository.configuration
                    }
                    .let {
                        // After doConfigAction the chain runs on the io scheduler, so the
                        // following map, including fireReady, runs off the main thread.
                        doConfigAction(it) { config -> initializeTrackers(config) }
                    }
                    .map {
                        reportCountry();
                        setupBalaManager(it.policyInfo);
                        // Listeners are notified before initializeTve runs, so TVE authentication
                        // may not be initialized yet when onReady is called.
                        fireReady();
                        it
                    }
                    .let {
                        doConfigAction(it) { initializeTve() }
                    }
        }
    }

    fun whenReady(listener: OnReadyListener)
    {
        // Checking the flag and adding the listener under the same lock as fireReady means a
        // listener cannot miss a notification that happens between the check and the add.
        val ready = synchronized(readyListeners)
        {
            if (!isReady) readyListeners.add(listener)
            isReady
        }
        // The callback runs outside the lock, on the caller's thread.
        if (ready) listener.onReady(this)
    }

    private fun fireReady()
    {
        val listeners = synchronized(readyListeners)
        {
            isReady = true
            // The list is copied and cleared under the lock, and the listeners are called outside
            // it, so onReady code never runs while the lock is held.
            val pending = ArrayList(readyListeners)
            readyListeners.clear()
            pending
        }
        listeners.forEach { it.onReady(this) }
    }

    private fun initializeTrackers(appConfiguration: AppConfiguration)
    {
        gdpr.facebook = thirdPartySdkInitializer.facebookToggle(appConfiguration)
        gdpr.tune = thirdPartySdkInitializer.tuneToggle(appConfiguration)
        gdpr.apptentive = thirdPartySdkInitializer.apptentiveToggle(appConfiguration)
        trackerInitializer.initialize(tracker)

        // With GDPR enabled, each tracker is switched on only if gdprTrackerState allows its
        // required options, and is otherwise switched off.
        for (newTracker in gdpr.trackerList)
        {
            if (appConfiguration.isGdprEnabled)
            {
                // toggle according to GDPR tracker state
                newTracker.toggle(gdprTrackerState.areTrackersEnabled(newTracker.requiredOptions))
            }
            else
            {   //always enable trackers when GDPR disabled
                newTracker.toggle(true)
            }
        }
    }

    private fun setupBalaManager(policyInfo: PolicyInfo)
    {
        // The fetch time is recorded whether or not the policy has changed.
        balaNotifierManager.setLastFetchTime(System.currentTimeMillis())
        if (balaNotifierManager.hasBalaBeenUpdated(policyInfo))
        {
            balaNotifierManager.fetchBalaNotifierSections(policyInfo)
        }
    }

    private fun initializeTve()
    {
        authenticationService.initialize()
    }

    // runs the action on the main thread, then continues on the io scheduler
    private fun doConfigAction(observable: Observable<AppConfiguration>, action: (AppConfiguration) -> Unit) =
            observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { action(it) }
                    .observeOn(Schedulers.io())

    private fun reportCountry()
    {
        tracker.report(CountryCheckCallReport())
    }

    override fun clearState()
    {
        isReady = false
    }

    // Uses the same path as execute, so a ready loader emits the cached configuration.
    override fun load(): Observable<Any> = execute().cast(Any::class.java)

    interface OnReadyListener
    {
        fun onReady(startupLoader: StartupLoader)
    }

    override fun isLoaderReady() = isReady()
}
