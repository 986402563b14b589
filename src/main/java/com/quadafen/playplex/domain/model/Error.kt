/*
 * Parcelable error item holding a message resource id, shown as a displayable list entry. Its view
 * type comes from the visitor's overload for Error, and it ignores requests to become the active
 * clip.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.main.page.clips.ClipsAdapter
import com.quadafen.playplex.main.page.clips.views.DisplayableItemVisitor
import com.quadafen.playplex.main.page.shortform.VisitableDisplayableItem
import paperparcel.PaperParcel

@PaperParcel
data class Error(val messageResourceId: Int = 0) : Parcelable, VisitableDisplayableItem {

    companion object {
        /**
         * Resource id 0 is never a valid Android resource, so NONE carries no message.
         */
        @JvmField
        val NONE = Error()
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Error> = PaperParcelError.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelError.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0

    override fun getViewType(resolver: DisplayableItemVisitor): Int = resolver.getViewType(this)

    override fun setAsActiveClip(clipEventListener: ClipsAdapter.ClipEventListener, position: Int) {
        // no-op
    }
}
