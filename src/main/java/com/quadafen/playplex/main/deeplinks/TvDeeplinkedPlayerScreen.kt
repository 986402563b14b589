/*
 * Deeplinked TV screen that passes its series and episode ids, intent factory and repository
 * unchanged to EpisodeDeeplinkedScreen and overrides how a loaded series–episode pair becomes an
 * intent.
 */
package com.quadafen.playplex.main.deeplinks

import android.content.Context

import com.quadafen.playplex.domain.Repository
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.tv.player.buildPlayerModel
import com.quadafen.playplex.tv.player.createPlayer
import com.quadafen.playplex.utils.intent.IntentFactory

class TvDeeplinkedPlayerScreen(
    seriesMgid: String?,
    episodeMgid: String?,
    intentFactory: IntentFactory,
    repository: Repository
) : EpisodeDeeplinkedScreen(
    seriesMgid,
    episodeMgid,
    intentFactory,
    repository
) {

        /**
         * The series item builds the player model from the episode, and the report is tagged VIDEO
         * with the episode title.
         */
        override fun Pair<SeriesItem, Episode>.toTrackableIntent(context: Context): TrackableIntent =
            TrackableIntent(intentFactory.createPlayer(context, first.buildPlayerModel(second)),
                DeeplinkDetails(
                    DeeplinkTarget.VIDEO, second.title
                ))
}
