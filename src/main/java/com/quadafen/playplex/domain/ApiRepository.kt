/*
 * ApiRepository fetches remote data through API and turns each raw response into a domain model
 * with the injected mappers. Most methods run the request on ioScheduler and deliver on
 * mainScheduler. Country resolution comes first: getCachedCountry either emits the stored code or
 * fetches one, and along the way it updates BrandAndCountry. getConfiguration runs that country
 * step before it fetches the configuration, retries on failure, maps the result and stores it in
 * appConfiguration, which getCachedConfiguration then reuses. getConfiguration and
 * getCachedConfiguration apply no schedulers of their own.
 */
package com.quadafen.playplex.domain

import com.quadafen.bala.domain.Policy
import com.quadafen.bala.domain.PolicyInfo
import com.quadafen.playplex.config.BrandAndCountry
import com.quadafen.playplex.data.API
import com.quadafen.playplex.domain.mapper.AppConfigurationMapper
import com.quadafen.playplex.domain.mapper.BridgeServiceMapper
import com.quadafen.playplex.domain.mapper.ClipsMapper
import com.quadafen.playplex.domain.mapper.EpisodeMapper
import com.quadafen.playplex.domain.mapper.EpisodesMapper
import com.quadafen.playplex.domain.mapper.PolicyMapper
import com.quadafen.playplex.domain.mapper.PromoItemMapper
import com.quadafen.playplex.domain.mapper.SeasonMapper
import com.quadafen.playplex.domain.mapper.UniversalItemsFeedMapper
import com.quadafen.playplex.domain.mapper.toDomain
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.BridgeService
import com.quadafen.playplex.domain.model.Clips
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Episodes
import com.quadafen.playplex.domain.model.Modules
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.ThumbnailImageConfig
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import com.quadafen.playplex.utils.AppConfigurationUpdater

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

class ApiRepository(
    val api: API,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler,
    private val appConfigurationUpdater: AppConfigurationUpdater,
    private val brandAndCountryHelper: BrandAndCountry,
    private val urlConfigurationProvider: ConfigurationUrlProvider,
    private val thumbnailImageConfig: ThumbnailImageConfig,
    private val promoItemMapper: PromoItemMapper,
    private val universalItemsFeedMapper: UniversalItemsFeedMapper,
    private val clipsMapper: ClipsMapper,
    private val episodesMapper: EpisodesMapper,
    private val episodeMapper: EpisodeMapper,
    private val bridgeServiceMapper: BridgeServiceMapper
) : Repository {

    /**
     * Holds the last configuration emitted by getConfiguration and stays null until one succeeds,
     * so until then getCachedConfiguration falls back to a network fetch.
     */
    private var appConfiguration: AppConfiguration? = null

    // Uses the stored country code when present, otherwise asks the country endpoint.
    override fun getCachedCountry(): Observable<String> =
        brandAndCountryHelper.countryCode.run {
            // A blank stored code falls through to `getCountry()`; a non-blank one is emitted
            // directly without a network call.
            if (this.isBlank()) {
                getCountry()
            } else {
                createCachedCountryObservable()
            }
        }

    /**
     * Emits the receiver once and runs refreshCountryConfigurations with it on the way through, so
     * each new subscription repeats the geo check and the initialize call.
     */
    private fun String.createCachedCountryObservable(): Observable<String> =
        Observable.just(this)
            .doOnNext { refreshCountryConfigurations(it) }

    /**
     * initialize receives the stored country passed in here, not the geo code that
     * updateGeoCountryCodeIfNone may fetch.
     */
    private fun refreshCountryConfigurations(country: String) =
        with(country) {
            updateGeoCountryCodeIfNone()

            brandAndCountryHelper.initialize(this)
        }

    private fun updateGeoCountryCodeIfNone() =
        brandAndCountryHelper.run {
            geoCountryCode.run {
                if (isBlank()) {
                    // The fetched code is written to geoCountryCode when it arrives, and errors
                    // are ignored through the empty handler; no schedulers are applied to this
                    // subscription.
                    api.getCountryCode(urlConfigurationProvider.countryUrl).subscribe({
                        brandAndCountryHelper.geoCountryCode = it.countryCode
                    }, {})
                }
            }
        }

    override fun getCountry(): Observable<String> =
        api.getCountryCode(urlConfigurationProvider.countryUrl)
            .map {
                // Each emitted code is stored and passed to initialize before the subscriber sees
                // it; for example, a response with countryCode "DE" sets geoCountryCode to "DE",
                // initializes with "DE" and then emits "DE".
                val countryCode = it.countryCode
                brandAndCountryHelper.updateGeoCountryCode(countryCode)
                countryCode
            }
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)

    private fun BrandAndCountry.updateGeoCountryCode(geoCountryCode: String) {
        this.geoCountryCode = geoCountryCode
        initialize(geoCountryCode)
    }

    /**
     * Reads the same universal items feed endpoint as getPromosList and getUniversalItemsFeed, but
     * SeasonMapper turns it into a season list.
     */
    override fun getSeasons(endpoint: String): Single<List<Season>> =
        api.getUniversalItemsFeed(endpoint)
            .map(SeasonMapper::map)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)

    override fun getConfiguration(): Observable<AppConfiguration> =
        getCachedCountry()
            .flatMap {
                // configurationUrl is read inside flatMap, so it is taken only after the country
                // step has emitted and BrandAndCountry has been initialized.
                api.getConfiguration(urlConfigurationProvider.configurationUrl)
            }
            .retry(MAX_RETRY_COUNT_FOR_CONFIGURATION.toLong())
            .map(AppConfigurationMapper::map)
            .doOnNext {
                // Both the updater and the local field receive every mapped configuration, so
                // later getCachedConfiguration calls skip the network.
                appConfigurationUpdater.setAppConfiguration(it)
                appConfiguration = it
            }

    override fun getBridgeService(bridgeServiceUrl: String): Single<BridgeService> =
        api.getBridgeService(bridgeServiceUrl)
            .map(bridgeServiceMapper::mapData)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)

    /**
     * Each access builds a new stream that runs the full getConfiguration chain rather than
     * reading the stored value.
     */
    override val policyInfo: Observable<PolicyInfo>
        get() = getConfiguration().map(AppConfiguration::policyInfo)

    /**
     * Emits the stored configuration without any request when one exists; otherwise it runs
     * getConfiguration, which fills the field once it succeeds.
     */
    override fun getCachedConfiguration(): Observable<AppConfiguration> =
        appConfiguration?.let {
            Observable.just(it)
        } ?: getConfiguration()

    /**
     * Each mapped Modules sets the aspect ratio on the injected thumbnailImageConfig before it is
     * delivered.
     */
    override fun getModules(screenUrl: String): Observable<Modules> =
        api.getTvFeed(screenUrl)
            .map { it.toDomain() }
            .doOnNext(thumbnailImageConfig::setAspectRatioFromModules)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)

    override fun getPromosList(dataSource: String): Single<List<SeriesItem>> =
        api.getUniversalItemsFeed(dataSource)
            .map(promoItemMapper::map)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)

    override fun getUniversalItemsFeed(dataSource: String): Single<UniversalItemsFeed> =
        api.getUniversalItemsFeed(dataSource)
            .map(universalItemsFeedMapper::map)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)

    override fun getEpisodes(endpoint: String): Observable<Episodes> =
        api.getEpisodes(endpoint)
            .map(episodesMapper::map)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)

    override fun getEpisode(endpoint: String): Observable<Episode> =
        api.getEpisode(endpoint)
            .map(episodeMapper::mapSingle)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)

    /**
     * promoItemMapper maps single shows here with mapSingle and promo lists in getPromosList with
     * map.
     */
    override fun getShow(showEndpoint: String): Observable<SeriesItem> =
        api.getShow(showEndpoint)
            .map(promoItemMapper::mapSingle)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)

    override fun getPolicy(endpoint: String): Observable<Policy> =
        api.getPolicy(endpoint)
            .map(PolicyMapper::map)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)

    /**
     * Schedulers are added here, so getClipsFromApi returns the mapped stream without any thread
     * switching.
     */
    override fun getClips(endpoint: String): Observable<Clips> =
        getClipsFromApi(endpoint)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)

    private fun getClipsFromApi(endpoint: String) =
        api.getClips(endpoint)
            .map(clipsMapper::map)

    companion object {
        // Converted to Long for retry; 2 means two resubscriptions after the first failure.
        private val MAX_RETRY_COUNT_FOR_CONFIGURATION = 2
    }

}
