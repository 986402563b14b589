/*
 * Items report their view type by calling back into a DisplayableItemVisitor. Marking one as the
 * active clip is optional and does nothing by default.
 */
package com.quadafen.playplex.main.page.shortform

import com.quadafen.playplex.main.page.clips.ClipsAdapter
import com.quadafen.playplex.main.page.clips.views.DisplayableItemVisitor

interface VisitableDisplayableItem {
    fun getViewType(resolver: DisplayableItemVisitor): Int

    fun setAsActiveClip(clipEventListener: ClipsAdapter.ClipEventListener, position: Int) {}
}
