package com.quadafen.playplex.main.deeplinks

import android.content.Context
import android.content.Intent

import com.quadafen.playplex.details.DetailsMode
import com.quadafen.playplex.details.createSeriesDetail
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.MainActivity
import com.quadafen.playplex.navigation.metadata.Metadata
import com.quadafen.playplex.navigation.metadata.SeriesMetadata
import com.quadafen.playplex.utils.intent.IntentFactory

/**
 * Always LONG_CONTENT, whether or not the series has extras.
 */
internal fun createPhoneSeriesDetailActivityForEpisode(
    activity: Context,
    intentFactory: IntentFactory,
    series: SeriesItem,
    episodeMgid: String?
): Intent {
    return createSeriesDetail(
        intentFactory,
        activity,
        series,
        DetailsMode.LONG_CONTENT,
        createMetadata(episodeMgid)
    )
}

/**
 * A null episode mgid gives null metadata instead of a SeriesMetadata.
 */
fun createMetadata(episodeMgid: String?): Metadata? = episodeMgid?.let { SeriesMetadata(it) }

/**
 * SHORT_CONTENT only when value is null and the series has extras; otherwise LONG_CONTENT.
 */
private fun toDetailsMode(value: String?, seriesItem: SeriesItem) =
    if (value != null || !seriesItem.isExtrasPresent) {
        DetailsMode.LONG_CONTENT
    } else {
        DetailsMode.SHORT_CONTENT
    }

internal fun createMainActivity(activity: Context, intentFactory: IntentFactory): Intent {
    return intentFactory.create(activity, MainActivity::class.java)
}
