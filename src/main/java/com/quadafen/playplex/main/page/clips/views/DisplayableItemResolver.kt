/*
 * Maps each displayable item kind to a layout resource id and builds the matching view holder for
 * that id, as an implementation of DisplayableItemVisitor. The layout id serves as the view type:
 * a getViewType overload picks it for each item, and createHolder later switches on that same id,
 * so the two must stay in step. The injected services are held only to be passed on to the holders
 * it creates.
 */
package com.quadafen.playplex.main.page.clips.views

import android.view.View

import com.quadafen.playplex.ImageService
import com.quadafen.playplex.R
import com.quadafen.playplex.accessibility.AccessibilityTimeFormatter
import com.quadafen.playplex.accessibility.AccessibilityUtils
import com.quadafen.playplex.details.VideoAuthChecker
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Error
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.page.clips.ErrorItemHolder
import com.quadafen.playplex.main.page.clips.holders.BaseViewHolder
import com.quadafen.playplex.main.page.clips.holders.ClipItemHolder
import com.quadafen.playplex.main.page.shortform.BackgroundClip
import com.quadafen.playplex.ui.GlideWrapper
import com.quadafen.playplex.utils.VideoFrameInfo

import javax.inject.Inject

class DisplayableItemResolver @Inject constructor(
        private val imageService: ImageService,
        private val accessibilityUtils: AccessibilityUtils,
        private val glideWrapper: GlideWrapper,
        private val authChecker: VideoAuthChecker,
        private val accessibilityTimeFormatter: AccessibilityTimeFormatter,
        private val videoFrameInfo: VideoFrameInfo,
        private val seriesItem: SeriesItem
) : DisplayableItemVisitor {

    override fun getViewType(clip: Clip) = R.layout.clip_item_image

    override fun getViewType(error: Error) = R.layout.clip_item_with_error

    /**
     * Background clips share the clip layout, so they get the same ClipItemHolder as ordinary
     * clips.
     */
    override fun getViewType(backgroundClip: BackgroundClip) = R.layout.clip_item_image

    /**
     * Any id that no getViewType returns falls to the else branch and throws, so a new layout
     * needs a branch here as well as an overload above.
     */
    override fun createHolder(viewType: Int, view: View): BaseViewHolder =
            when (viewType) {
                R.layout.clip_item_image -> ClipItemHolder(
                        view,
                        imageService,
                        accessibilityUtils,
                        authChecker,
                        accessibilityTimeFormatter,
                        glideWrapper,
                        videoFrameInfo,
                        seriesItem)
                R.layout.clip_item_with_error -> ErrorItemHolder(view, videoFrameInfo)
                else -> throw IllegalStateException("Unsupported view type $viewType")
            }
}
