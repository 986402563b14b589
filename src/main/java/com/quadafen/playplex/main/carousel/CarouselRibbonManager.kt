/*
 * Computes an entry's watched percentage. Entries without sub-items get 0; otherwise the session
 * is looked up by id and converted to an episode event, and any null along the way gives 0.
 */
package com.quadafen.playplex.main.carousel

import com.quadafen.playplex.domain.usecases.session.toEpisodeEvent
import com.quadafen.playplex.session.database.SessionModel

class CarouselRibbonManager(private val sessionMap: Map<String, SessionModel>) {

    fun calculateVideoWatchedPercentage(carouselModel: CarouselModel): Int {
        if (!carouselModel.hasSubItems) {
            return 0
        }
        val sessionModel = sessionMap.get(carouselModel.id)
        val event = sessionModel?.toEpisodeEvent()
        return event?.progressConfig?.percentageWatched ?: 0
    }

}
