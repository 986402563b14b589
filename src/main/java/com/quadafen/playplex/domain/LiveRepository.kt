/*
 * Supplies live TV items and schedule pages as RxJava Observables, chosen by a data-source string
 * or an endpoint string.
 */
package com.quadafen.playplex.domain

import com.quadafen.playplex.domain.model.Epg
import com.quadafen.playplex.domain.model.LiveTVItem

import io.reactivex.Observable

/**
 * Live streams and their schedules.
 */
interface LiveRepository {

    fun getLiveTvItem(dataSource: String): Observable<LiveTVItem>

    fun getEpg(endpoint: String): Observable<Epg>
}
