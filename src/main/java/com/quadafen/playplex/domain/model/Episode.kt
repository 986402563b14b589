/*
 * Parcelable episode record whose defaults describe an empty episode. It takes part in CoreModel
 * callbacks, uses its id as key and its first image as the preview, and checks whether its entity
 * type string maps to MOVIE.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.main.model.CoreModel
import paperparcel.PaperParcel

@PaperParcel
data class Episode(
    val contentRating: ContentRating = ContentRating.NONE,
    val description: String = "",
    override val duration: Long = 0,
    val entityType: String = "",
    val episodeAiringOrder: Int = 0,
    override val episodeNumber: Int = 0,
    val id: String = "",
    val images: List<Image> = emptyList(),
    val isAuthRequired: Boolean = false,
    val airDate: DateModel? = null,
    val publishDate: DateModel? = null,
    override val seasonNumber: Int = 0,
    val subTitle: String = "",
    val title: String = "",
    val parentEntity: ParentEntity = ParentEntity.NONE,
) : Parcelable, ItemWithSeasonEpisode, ItemWithDuration, ItemWithKey, CoreModel {

    companion object {
        /**
         * Sentinel for an unknown episode number. The default episodeNumber is 0, not this value.
         */
        const val EPISODE_UNKNOWN_NUMBER = -1

        /**
         * NONE is the shared empty episode. An Episode() built elsewhere with equal fields still
         * counts as set.
         */
        @JvmField
        val NONE = Episode()

        @JvmField
        @Suppress("unused")
        val CREATOR = PaperParcelEpisode.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelEpisode.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0

    fun getVideoPreviewImage(): Image? = if (images.isNotEmpty()) images[0] else null

    override val key: String get() = id

    override fun doAction(callback: CoreModel.Callback) = callback.doAction(this)

    override fun <R> getResult(resultCallback: CoreModel.GetResult<R>): R = resultCallback.getResult(this)

    // Identity check: only the shared NONE instance counts as unset
    fun isSet(): Boolean = this !== NONE

    /**
     * No subtype is passed, so "playlist" resolves to UNDEFINED here even for segmented movies.
     */
    val isMovie get() = EntityType.from(entityType) == EntityType.MOVIE
}
