package com.quadafen.playplex.main.page.clips.views

import android.view.View

import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Error
import com.quadafen.playplex.main.page.clips.holders.BaseViewHolder
import com.quadafen.playplex.main.page.shortform.BackgroundClip

/**
 * Gives each kind of clips-list item its layout, and the holder for a layout.
 */
interface DisplayableItemVisitor {
    fun getViewType(clip: Clip): Int

    fun getViewType(error: Error): Int

    fun getViewType(backgroundClip: BackgroundClip): Int

    fun createHolder(viewType: Int, view: View): BaseViewHolder
}
