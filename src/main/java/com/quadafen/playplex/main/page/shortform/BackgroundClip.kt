/*
 * A ClipItem that carries only an mgId and images. Its type is fixed to CLIP, it has no property
 * item, it needs no auth, and it ignores being set as the active clip.
 */
package com.quadafen.playplex.main.page.shortform

import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.main.page.clips.ClipType
import com.quadafen.playplex.main.page.clips.ClipsAdapter
import com.quadafen.playplex.main.page.clips.views.DisplayableItemVisitor

class BackgroundClip(override val mgId: String,
                     override val images: List<Image>) : ClipItem {

    override val type: ClipType = ClipType.CLIP

    /**
     * Always empty; only mgId carries the identifier passed in.
     */
    override val id = ""

    override val hasPropertyItem = false

    /**
     * Double dispatch: the visitor picks the view type from its overload for BackgroundClip.
     */
    override fun getViewType(resolver: DisplayableItemVisitor): Int {
        return resolver.getViewType(this)
    }

    override fun setAsActiveClip(clipEventListener: ClipsAdapter.ClipEventListener, position: Int) {
        // Nothing to do
    }

    override val isAuthRequired = false
}
