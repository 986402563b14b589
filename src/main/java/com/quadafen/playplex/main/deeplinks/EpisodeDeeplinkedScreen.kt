package com.quadafen.playplex.main.deeplinks

import android.content.Context

import com.quadafen.playplex.domain.Repository
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.usecases.GetEpisodeUseCase
import com.quadafen.playplex.domain.usecases.GetShowUseCase
import com.quadafen.playplex.utils.intent.IntentFactory

import io.reactivex.Single

/**
 * Loads the linked episode and its series; without a series mgid the episode's parent is used.
 */
abstract class EpisodeDeeplinkedScreen(
    protected val seriesMgid: String?,
    protected val episodeMgid: String?,
    protected val intentFactory: IntentFactory,
    protected val repository: Repository
) : DeepLinkedScreen {

    override fun createTrackableIntent(context: Context): Single<TrackableIntent> =
        GetEpisodeUseCase(repository).execute(episodeMgid)
            .firstOrError()
            .flatMap { episode ->
                loadSeries(repository, seriesMgid.takeUnless { it.isNullOrBlank() } ?: episode.parentEntity.mgid)
                    .map { series -> Pair(series, episode).toTrackableIntent(context) }
            }

    protected abstract fun Pair<SeriesItem, Episode>.toTrackableIntent(context: Context): TrackableIntent
}

/**
 * The series behind a mgid, or SeriesItem.NONE when the feed names something else.
 */
internal fun loadSeries(repository: Repository, mgid: String?): Single<SeriesItem> =
    GetShowUseCase(repository).execute(mgid)
        .firstOrError()
        .map { it as? SeriesItem ?: SeriesItem.NONE }
