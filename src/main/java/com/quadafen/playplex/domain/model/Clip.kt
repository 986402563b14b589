/*
 * Immutable clip model whose fields all have defaults, so Clip() builds the NONE placeholder.
 * Writing to a Parcel and reading back through CREATOR are both handed to the generated
 * PaperParcelClip class. The visitor and callback methods pass this instance to the resolver,
 * listener or callback, so each caller chooses its behaviour for a Clip without casting.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.page.clips.ClipType
import com.quadafen.playplex.main.page.clips.ClipsAdapter
import com.quadafen.playplex.main.page.clips.views.DisplayableItemVisitor
import com.quadafen.playplex.main.page.shortform.ClipItem

import paperparcel.PaperParcel

@PaperParcel
data class Clip(
    val description: String = "",
    override val id: String = "",
    override val images: List<Image> = emptyList(),
    override val mgId: String = "",
    override val isAuthRequired : Boolean = false,
    val subTitle: String = "",
    val title: String = "",
    val tvpg: String = "",
    override val type: ClipType = ClipType.CLIP,
    override val duration: Long = 0,
    override val episodeNumber: Int = 0,
    override val seasonNumber: Int = 0,
    override val hasPropertyItem: Boolean = false,
    val relatedEntity: RelatedEntity = RelatedEntity.NONE,
    val parentEntity: ParentEntity = ParentEntity.NONE,
    override val key: String = "",
    val contentRating: ContentRating = ContentRating.NONE,
    val entityType: EntityType = EntityType.UNDEFINED,
    val airDate: DateModel? = null
) : Parcelable, ItemWithKey, ClipItem, CoreModel {

    /**
     * Double dispatch: the resolver's overload for Clip picks the adapter view type.
     */
    override fun getViewType(resolver: DisplayableItemVisitor): Int = resolver.getViewType(this)

    /**
     * Reports this clip together with its adapter position, so the listener knows which row became
     * active.
     */
    override fun setAsActiveClip(clipEventListener: ClipsAdapter.ClipEventListener, position: Int) {
        clipEventListener.onClipActivated(this, position)
    }

    companion object {
        @JvmField
        val NONE = Clip()

        @JvmField
        val CREATOR: Parcelable.Creator<Clip> = PaperParcelClip.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelClip.writeToParcel(this, dest, flags)

    override fun describeContents() = 0

    override fun doAction(callback: CoreModel.Callback) = callback.doAction(this)
    /**
     * Returns whatever the GetResult callback computes for a Clip, typed by R.
     */
    override fun <R> getResult(resultCallback: CoreModel.GetResult<R>): R = resultCallback.getResult(this)
}
