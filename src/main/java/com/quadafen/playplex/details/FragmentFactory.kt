/*
 * Chooses and builds the playback fragment for the details screen. DetailsMode picks clips for
 * short content. For long content, the core model's runtime type picks series or live TV details,
 * and the optional navigation metadata is cast to the matching metadata type to seed the new
 * fragment's view model. Any other model type throws.
 */
package com.quadafen.playplex.details

import com.quadafen.playplex.details.clips.ClipsFragment
import com.quadafen.playplex.details.epg.DataModel
import com.quadafen.playplex.details.epg.EpgDetailsFragment
import com.quadafen.playplex.details.series.PlayableSeriesItemViewModel
import com.quadafen.playplex.details.series.SeriesDetailsFragment
import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.isAvailable
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.toHomeModel
import com.quadafen.playplex.main.page.VideoPlayingFragment
import com.quadafen.playplex.navigation.metadata.EpgMetadata
import com.quadafen.playplex.navigation.metadata.Metadata
import com.quadafen.playplex.navigation.metadata.SeriesMetadata
import com.quadafen.playplex.tve.interfaces.TveProviderInfo
import com.quadafen.playplex.utils.StringUtils
import com.quadafen.playplex.utils.getAsNonNull
import javax.inject.Inject

class FragmentFactory @Inject constructor(private val tveProviderInfo: TveProviderInfo) {

    fun createFor(mode: DetailsMode, coreModel: CoreModel, metadata: Metadata?): VideoPlayingFragment =
        when (mode) {
            DetailsMode.SHORT_CONTENT -> getClipsFragment(coreModel)
            DetailsMode.LONG_CONTENT -> getDetailsFragment(coreModel, metadata)
        }

    private fun getClipsFragment(coreModel: CoreModel): VideoPlayingFragment {
        val model = coreModel.toHomeModel()
        return ClipsFragment.createInstance(model)
    }

    private fun getDetailsFragment(coreModel: CoreModel, metadata: Metadata?): VideoPlayingFragment =
        when {
            // Metadata is cast to the type that matches the item. Null passes through the nullable
            // cast, but metadata of another type throws ClassCastException.
            coreModel is SeriesItem -> createForSeries(
                coreModel,
                metadata as SeriesMetadata?
            )
            coreModel is LiveTVItem -> createForLiveTV(
                coreModel,
                metadata as EpgMetadata?
            )
            else -> whenNotSupported()
        }

    private fun createForSeries(seriesItem: SeriesItem, metadata: SeriesMetadata?): VideoPlayingFragment =
        SeriesDetailsFragment.create(
            PlayableSeriesItemViewModel(
                seriesItem,
                StringUtils.asNonNull(metadata?.initialMgid)
            )
        )

    private fun createForLiveTV(item: LiveTVItem, metadata: EpgMetadata?): VideoPlayingFragment {
        // With no metadata, or with a null source, the EPG opens as if it had been launched from a
        // thumbnail.
        val source = metadata?.source ?: EpgMetadata.Source.THUMBNAIL
        val model = createEpgViewModel(item, source)
        return EpgDetailsFragment.createEpgInstance(model)
    }

    /**
     * Availability is checked against the current TVE provider id here, so the Boolean passed to
     * DataModel is fixed when the model is created.
     */
    private fun createEpgViewModel(item: LiveTVItem, source: EpgMetadata.Source) =
        DataModel(
                item.scheduleUrl.getAsNonNull(),
                item.videoMGID,
                item.position,
                item.id,
                item.isStreamAuthRequired,
                item.isAvailable(tveProviderInfo.getProviderId()),
                source
        )

    /**
     * Returning Nothing lets the when in getDetailsFragment keep its VideoPlayingFragment type,
     * while this branch only throws.
     */
    private fun whenNotSupported(): Nothing = throw RuntimeException("Not supported type")
}
