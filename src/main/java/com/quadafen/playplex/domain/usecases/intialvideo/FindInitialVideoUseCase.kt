package com.quadafen.playplex.domain.usecases.intialvideo

import com.quadafen.playplex.details.EpisodeAvailabilityChecker
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.usecases.GetEpisodeUseCase
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.utils.NullObjectUtils
import com.quadafen.playplex.utils.StringUtils

import io.reactivex.Observable

import javax.inject.Inject

/**
 * From list of episodes, finds out which should be shown first: the preferred episode if given,
 * otherwise the episode of the most recent session for the series, otherwise the first episode.
 */
class FindInitialVideoUseCase @Inject constructor(
    private val firstAvailableEpisodeFinder: FirstAvailableEpisodeFinder,
    private val availabilityChecker: EpisodeAvailabilityChecker,
    private val getEpisodeUseCase: GetEpisodeUseCase,
    private val videoSessionRepository: VideoSessionRepository
) {

    private var seriesId: String = EMPTY_SERIES_ID
    private var episodes: List<Episode> = emptyList()

    /**
     * Must run before execute; until then episodes is empty and execute emits Episode.NONE.
     */
    fun setup(seriesMgid: String, episodes: List<Episode>) {
        this.seriesId = StringUtils.asNonNull(seriesMgid, EMPTY_SERIES_ID)
        this.episodes = NullObjectUtils.getOrDefault(episodes, emptyList())
    }

    /**
     * With no recent session the first episode is used; an unavailable session episode is swapped
     * by the finder, and an unset result falls back to episodes[0].
     */
    fun execute(preferredEpisodeId: String): Observable<Episode> = when {
        // Checked first so the episodes[0] fallbacks below never index an empty list.
        episodes.isEmpty() -> Observable.just(Episode.NONE)
        // A preferred id skips both the session lookup and the availability check.
        preferredEpisodeId.isNotEmpty() -> getEpisodeUseCase.execute(preferredEpisodeId)
        else -> getVideoFromSession()?.let { session ->
            getEpisodeUseCase.execute(session.episodeMGID)
                ?.map { if (!availabilityChecker.isItemAvailable(it)) firstAvailableEpisodeFinder.find(episodes, it) else it }
                ?.map { getDefaultEpisodeIfEmpty(it) }
        } ?: Observable.just(episodes[0])
    }

    private fun getDefaultEpisodeIfEmpty(episode: Episode): Episode = if(!episode.isSet()) episodes[0] else episode

    /**
     * Returns the most recent session for this series, if there is one.
     */
    private fun getVideoFromSession(): SessionModel? =
        videoSessionRepository.getMostRecentSessionForSeries(seriesId)

    companion object {
        val EMPTY_SERIES_ID = ""
    }
}
