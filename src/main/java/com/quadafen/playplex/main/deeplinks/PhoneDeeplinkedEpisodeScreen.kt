/*
 * Phone variant of the episode deep-link screen. It maps the series and episode pair supplied by
 * its base class to a long-content series-detail Intent, tagged VIDEO with the episode's title.
 */
package com.quadafen.playplex.main.deeplinks

import android.content.Context

import com.quadafen.playplex.domain.Repository
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.utils.intent.IntentFactory

internal class PhoneDeeplinkedEpisodeScreen(
    seriesMgid: String?,
    episodeMgid: String?,
    intentFactory: IntentFactory,
    repository: Repository
) : EpisodeDeeplinkedScreen(seriesMgid, episodeMgid, intentFactory, repository) {

    /**
     * The metadata uses the episodeMgid from the link, not an id read from second.
     */
    override fun Pair<SeriesItem, Episode>.toTrackableIntent(context: Context) =
        TrackableIntent(
            createPhoneSeriesDetailActivityForEpisode(
                context,
                intentFactory,
                first,
                episodeMgid
            ), DeeplinkDetails(DeeplinkTarget.VIDEO, second.title)
        )
}
