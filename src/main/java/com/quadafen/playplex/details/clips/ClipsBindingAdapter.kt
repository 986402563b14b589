package com.quadafen.playplex.details.clips

import android.databinding.BindingAdapter
import com.quadafen.playplex.databinding.IntBindingConsumer
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.main.page.clips.ClipsAdapter
import com.quadafen.playplex.main.page.clips.impl.ClipsViewModel
import com.quadafen.playplex.main.page.clips.views.ClipsRecyclerView

/**
 * Scrolls the clips list to the clip the view model focuses.
 */
@BindingAdapter("focusedPosition")
fun ClipsRecyclerView._setFocusedPosition(focusedPosition: ClipsViewModel.ScrollToPosition?) {
    focusedPosition?.let { smoothScrollToPosition(it.position) }
}

/**
 * Gives the adapter the clips, the view model as the listener of clip events and the item-bound
 * callback, and sets it on the list once.
 */
@BindingAdapter("clipsAdapter", "clips", "clipsViewModel", "onItemBoundAt")
fun ClipsRecyclerView._bindClipAdapter(
    clipsAdapter: ClipsAdapter?,
    clips: List<Clip>?,
    clipsViewModel: ClipsViewModel?,
    onItemBoundAt: IntBindingConsumer?
) {
    clipsAdapter ?: return
    clips?.let { clipsAdapter.setList(it) }
    clipsAdapter.setClipEventListener(clipsViewModel)
    clipsAdapter.setOnItemBoundAt(onItemBoundAt)
    if (adapter !== clipsAdapter) {
        adapter = clipsAdapter
    }
}
