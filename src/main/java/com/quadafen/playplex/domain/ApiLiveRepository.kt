/*
 * Fetches live TV data for the live screens. Each call appends region and MVPD to the endpoint,
 * requests the API, maps the feed to domain models, subscribes on the IO scheduler and delivers
 * results on the main scheduler. Every other Repository method is delegated to the injected
 * repository.
 */
package com.quadafen.playplex.domain

import com.quadafen.playplex.dagger.IoScheduler
import com.quadafen.playplex.dagger.MainScheduler
import com.quadafen.playplex.data.API
import com.quadafen.playplex.data.EndpointDecorator
import com.quadafen.playplex.data.model.LiveTvListFeedAPI
import com.quadafen.playplex.domain.mapper.LiveTvMapper
import com.quadafen.playplex.domain.model.Epg
import com.quadafen.playplex.domain.model.LiveTVItem

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject

/**
 * The Repository by repository clause forwards all Repository members to the injected instance,
 * and only the LiveRepository methods are implemented here.
 */
class ApiLiveRepository @Inject constructor(
    val api: API,
    @IoScheduler private val ioScheduler: Scheduler,
    @MainScheduler private val mainScheduler: Scheduler,
    val repository: Repository,
    private val liveTvMapper: LiveTvMapper,
    private val endpointDecorator: EndpointDecorator
) : Repository by repository, LiveRepository {

    /**
     * Items that map to LiveTVItem.NONE are filtered out, so a feed with no usable item completes
     * without emitting anything.
     */
    override fun getLiveTvItem(dataSource: String): Observable<LiveTVItem> =
            api.getLiveTvList(endpointDecorator.appendRegionAndMVPD(dataSource))
                .map(LiveTvListFeedAPI::list)
                .map(liveTvMapper::map)
                .filter { it != LiveTVItem.NONE }
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)

    /**
     * Unlike getLiveTvItem, there is no filtering, so every converted Epg is emitted.
     */
    override fun getEpg(endpoint: String): Observable<Epg> =
        api.getEpg(endpointDecorator.appendRegionAndMVPD(endpoint))
            .map { it.toEpg() }
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
}
