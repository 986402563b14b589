package com.quadafen.playplex.domain.usecases

import com.quadafen.playplex.domain.LiveRepository
import com.quadafen.playplex.domain.model.Epg

import io.reactivex.Observable

/**
 * One page of a live schedule, with the links to the pages around it.
 */
class GetScheduleListUseCase(private val liveRepository: LiveRepository) {

    fun execute(scheduleUrl: String): Observable<Epg> = liveRepository.getEpg(scheduleUrl)
}
