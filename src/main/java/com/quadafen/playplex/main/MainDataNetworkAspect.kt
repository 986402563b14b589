/*
 * MainDataNetworkAspect wraps another MainData and delegates every member to it. Reading
 * promoItems or liveTvItems first starts a repository fetch when the wrapped list is empty or
 * flagged invalid. It then returns the current list at once, which may be empty or stale. Fetched
 * results arrive later through the setters. Fetches are held in a CompositeDisposable, and
 * invalidate and validate clear it to cancel pending fetches before delegating.
 */
package com.quadafen.playplex.main

import com.quadafen.functional.Consumer
import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.main.carousel.CarouselModel
import com.quadafen.playplex.main.deeplinks.DeeplinkModel
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.HomeModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Decorates MainData, downloading the feeds when its data is empty or invalid.
 */
class MainDataNetworkAspect @Inject constructor(private val mainData: MainData,
                                                private val liveTVDownloadResolver: LiveTVDownloadResolver,
                                                private val feedRepository: MainRepository,
                                                private val exceptionHandler: ExceptionHandler)
    : MainData{
    /**
     * clear() disposes the held fetches but leaves the container usable for later additions.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override var promoItems: List<CoreModel>
        get() {
            // Every read that finds the list empty or invalid adds a new fetch.
            if (mainData.promoItems.isEmpty() || !validPromoItems) {
                downloadMainFeed()
            }
            return mainData.promoItems
        }
        set(value) {
            mainData.promoItems = value
        }

    override var liveTvItems: List<LiveTVItem>
        get() {
            // When the resolver disallows live TV, the stored list is returned without a fetch,
            // even if it is empty.
            if (!liveTVDownloadResolver.canFetchLiveTV()){
                return mainData.liveTvItems
            }

            if (mainData.liveTvItems.isEmpty() || !validLiveTv) {
                downloadLiveTVAndEpgFeeds()
            }

            return mainData.liveTvItems
        }
        set(value) {
            // Every write, including download results, is stored sorted by position.
            mainData.liveTvItems = value.sortedBy { it.position }
        }

    override fun invalidate() {
        compositeDisposable.clear()
        mainData.invalidate()
    }

    override fun validate() {
        compositeDisposable.clear()
        mainData.validate()
    }

    private fun downloadMainFeed() {
        // The main feed delivers both promo and live TV items through this class's setters, so
        // live items are sorted too; errors go to exceptionHandler. The empty subscribe handlers
        // only start the fetch.
        compositeDisposable.add(feedRepository.fetchMainFeed(
                Consumer(this::promoItems::set),
                Consumer(exceptionHandler::handle),
                Consumer(this::liveTvItems::set),
                Consumer(exceptionHandler::handle))
                .subscribe({}, {}))
    }

    private fun downloadLiveTVAndEpgFeeds() {
        // Only the live TV items are updated by this fetch.
        compositeDisposable.add(feedRepository.fetchLiveFeed(
                Consumer(this::liveTvItems::set),
                Consumer(exceptionHandler::handle))
                .subscribe({}, {}))
    }

    override val carouselModels: List<CarouselModel>
        get() = mainData.carouselModels

    override val homeModels: List<HomeModel>
        get() = mainData.homeModels

    override val deeplinkModels: List<DeeplinkModel>
        get() = mainData.deeplinkModels

    /**
     * The getters above read these validity flags to decide whether to fetch.
     */
    override var validLiveTv: Boolean
        get() = mainData.validLiveTv
        set(value) {
            mainData.validLiveTv = value
        }

    override var validPromoItems: Boolean
        get() = mainData.validPromoItems
        set(value) {
            mainData.validPromoItems = value
        }

    /**
     * Listeners are registered on the wrapped instance, because this class only forwards them.
     */
    override fun subscribeToLiveTvItems(onChange: () -> Unit) {
        mainData.subscribeToLiveTvItems(onChange)
    }

    override fun subscribeToPromoItems(onChange: () -> Unit) {
        mainData.subscribeToPromoItems(onChange)
    }
}
