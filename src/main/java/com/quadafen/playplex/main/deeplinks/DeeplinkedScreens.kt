/*
 * Builds the Intents that phone deep links resolve to, each wrapped in a Single of TrackableIntent
 * together with its target and title. Home and settings are emitted at once. Series details first
 * load the series through the repository and then pick a details mode. The helpers near the top
 * are shared with the episode screen, which also builds series-detail intents.
 */
package com.quadafen.playplex.main.deeplinks

import android.content.Context
import android.content.Intent

import com.quadafen.playplex.details.DetailsMode
import com.quadafen.playplex.details.createSeriesDetail
import com.quadafen.playplex.domain.Repository
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.MainActivity
import com.quadafen.playplex.navigation.metadata.Metadata
import com.quadafen.playplex.navigation.metadata.SeriesMetadata
import com.quadafen.playplex.settings.SettingsActivity
import com.quadafen.playplex.utils.intent.IntentFactory

import io.reactivex.Single

/**
 * Always uses LONG_CONTENT mode; the episode id, when present, travels as SeriesMetadata.
 */
internal fun createPhoneSeriesDetailActivityForEpisode(
    activity: Context,
    intentFactory: IntentFactory,
    series: SeriesItem,
    episodeMgid: String?
): Intent {
    return intentFactory.createSeriesDetail(
        activity,
        series,
        DetailsMode.LONG_CONTENT,
        createMetadata(episodeMgid)
    )
}

/**
 * A null episode id gives null metadata rather than a SeriesMetadata.
 */
fun createMetadata(episodeMgid: String?): Metadata? = episodeMgid?.let { SeriesMetadata(it) }

/**
 * Returns SHORT_CONTENT only when value is null and the series has extras; any non-null value, or
 * a series without extras, gives LONG_CONTENT.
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

/**
 * The phone's home screen, MainActivity.
 */
internal class PhoneHomeScreen(private val intentFactory: IntentFactory) : DeepLinkedScreen {
    override fun createTrackableIntent(context: Context): Single<TrackableIntent> =
        Single.just(TrackableIntent(createMainActivity(context, intentFactory), DeeplinkTarget.HOME))
}

/**
 * The series details screen, on the clips when the series has extras.
 */
internal class PhoneSeriesDetailScreen(
    private val mgid: String?,
    private val intentFactory: IntentFactory,
    private val repository: Repository
) : DeepLinkedScreen {
    /**
     * An error from loadSeries passes through map unchanged, so no Intent is emitted. The tracked
     * title comes from the loaded series, not from the link.
     */
    override fun createTrackableIntent(context: Context): Single<TrackableIntent> =
        loadSeries(repository, mgid).map { series ->
            TrackableIntent(
                intentFactory.createSeriesDetail(context, series, toDetailsMode(null, series), null),
                DeeplinkDetails(DeeplinkTarget.SHOW, series.title)
            )
        }
}

internal class PhoneSettingsScreen : DeepLinkedScreen {
    /**
     * Builds an explicit Intent directly, without going through IntentFactory.
     */
    override fun createTrackableIntent(context: Context): Single<TrackableIntent> =
        Single.just(TrackableIntent(Intent(context, SettingsActivity::class.java), DeeplinkTarget.SETTINGS))
}
