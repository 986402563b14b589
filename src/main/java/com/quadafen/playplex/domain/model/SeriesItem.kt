/*
 * Holds a series or editorial entry as a parcelable value that also acts as a core model and as
 * details metadata. Callers reach type-specific handling through callbacks that receive this item.
 * The presence of link URLs decides whether extras or sub-items exist.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.main.model.CoreModel
import paperparcel.PaperParcel

@PaperParcel
data class SeriesItem(
    val canonicalUrl: String = "",
    val description: String = "",
    override val productionYear: String = "",
    override val genres: List<String> = emptyList(),
    override val contentRating: ContentRating = ContentRating.NONE,
    override val brandImageUrl: String = "",
    val id: String = "",
    val entityType: EntityType = EntityType.UNDEFINED,
    val images: List<Image> = emptyList(),
    override val links: Links? = null,
    val sortOrder: SortOrder = SortOrder.DEFAULT,
    val ribbon: Ribbon = Ribbon(RibbonType.NONE),
    val title: String = "",
    val videos: List<Video> = emptyList(),
    val position: Int = 0
) : Parcelable, CoreModel, DetailsMetadata {

    /**
     * Hands this item to the callback so it can run SeriesItem-specific handling; getResult does
     * the same but returns the callback's value.
     */
    override fun doAction(callback: CoreModel.Callback) {
        callback.doAction(this)
    }

    override fun <R : Any> getResult(resultCallback: CoreModel.GetResult<R>): R = resultCallback.getResult(this)

    val isEditorial: Boolean
        get() = entityType == EntityType.EDITORIAL

    /**
     * True only when links is present and its shortForm is neither null nor empty, so a null links
     * yields false.
     */
    val isExtrasPresent: Boolean
        get() = !getShortContentLinkUrl().isNullOrEmpty()

    val isSubItemsPresent: Boolean
        get() = !getLongContentLinkUrl().isNullOrEmpty()

    fun getShortContentLinkUrl(): String? = links?.shortForm

    fun getLongContentLinkUrl(): String? = links?.longForm

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelSeriesItem.writeToParcel(this, dest, flags)

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val EMPTY: SeriesItem = SeriesItem()

        /**
         * Points at the same instance as EMPTY, so the two are equal both by reference and by
         * value.
         */
        @JvmField
        val NONE: SeriesItem = EMPTY

        @JvmField
        val CREATOR: Parcelable.Creator<SeriesItem> = PaperParcelSeriesItem.CREATOR
    }
}
