package com.quadafen.playplex.main.carousel

import android.databinding.BindingAdapter
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.quadafen.playplex.session.database.SessionModel

@BindingAdapter(
    BIND_CAROUSEL_VIEW_MODELS,
    BIND_CAROUSEL_FORWARD_TOUCH_LISTENER,
    BIND_CAROUSEL_ITEM_SELECTED,
    BIND_CAROUSEL_ADAPTER)
fun CarouselRecyclerView._bindRecyclerView(
        models: List<CarouselModel>?,
        onForwardTouchListener: OnForwardTouchListener?,
        onItemSelectedListener: HomeItemSelectedListener?,
        adapter: CarouselRecyclerViewAdapter?
) {
    // Set up when there is no layout manager yet, or when its index lies past the end of the list.
    // The check is strict: index 3 with 3 models keeps the current setup, and null models never
    // force one.
    if (mustSetUp(models)) {
        this.setUp(adapter)
    }

    if (onForwardTouchListener != null) {
        setForwardTouchListener(onForwardTouchListener)
    }

    if (onItemSelectedListener != null && adapter != null) {
        adapter.setItemSelectedListener(onItemSelectedListener)
    }

    // Runs even when setup was skipped. Null models leave the adapter's data as it is.
    this.addModels(models)
}

/**
 * Checks whether [CarouselRecyclerView] is needed to be set up again or not.
 * Returns true if the [CarouselRecyclerView] is needed to be set up, and
 * false if it doesn't.
 *
 * @param models A list of carousel view models.
 *
 * @return true if [CarouselRecyclerView] is needed to be set up, and
 * false if it doesn't.
 */
private fun CarouselRecyclerView.mustSetUp(models: List<CarouselModel>?): Boolean {
    layoutManager?.let {
        if (!it.isCurrentItemOutOfBounds(models)) {
            return false
        }
    }

    return true
}

/**
 * Checks if current index of [CarouselLinearLayoutManager] is out of bounds of the
 * models list or not. Yes if the current index is greater than the size of the
 * models list and no otherwise.
 *
 * @param items List of items bounded to the carousel item view models.
 *
 * @return true if current index of [CarouselLinearLayoutManager] is out of bounds
 * of models list, and false otherwise.
 */
private fun CarouselLinearLayoutManager.isCurrentItemOutOfBounds(items: List<*>?): Boolean =
    items?.let { currentIndex > it.size } ?: false

private fun CarouselRecyclerView.setUp(adapter: CarouselRecyclerViewAdapter?) {
    if (adapter != null) {
        setHasFixedSize(true)
        // With no item animator, notifyDataSetChanged redraws without change animations.
        itemAnimator = null
        // A fresh layout manager starts over and drops any current index held by the previous one.
        layoutManager = CarouselLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        setAdapter(adapter)
    }
}

private fun CarouselRecyclerView.addModels(models: List<CarouselModel>?) {
    models?.let { carouselModels ->
        alpha = 0F
        adapter?.apply {
            setCarouselModels(carouselModels)
            notifyDataSetChanged()
        }
        animate().alpha(1F)
    }
}

@BindingAdapter(BIND_CAROUSEL_SESSION_MAP)
fun CarouselRecyclerView._bindSessionMap(sessionMap: Map<String, SessionModel>?) {
    if (sessionMap != null) {
        adapter?.apply {
            setSessionMap(sessionMap)
            notifyDataSetChanged()
        }
    }
}

@BindingAdapter(
    BIND_CAROUSEL_LAYOUT_MANAGER_STATE,
    BIND_CAROUSEL_LAYOUT_MANAGER_STATE_ACTION)
fun CarouselRecyclerView._bindState(state: Bundle?, action: CarouselViewModel.StateAction?) {
    if (state != null && action != null) {
        // SAVE and RESTORE use the same EXTRA_CAROUSEL_STATE key in the bound bundle. Any other
        // action does nothing.
        when (action) {
            CarouselViewModel.StateAction.SAVE -> {
                state.putParcelable(EXTRA_CAROUSEL_STATE, layoutManager.onSaveInstanceState())
            }
            CarouselViewModel.StateAction.RESTORE -> {
                layoutManager.onRestoreInstanceState(state.getParcelable(EXTRA_CAROUSEL_STATE))
            }
            else -> {
            }
        }
    }
}

@BindingAdapter(BIND_CAROUSEL_LAYOUT_MANAGER_LAST_INDEX)
fun CarouselRecyclerView._bindIndex(index: Int?) {
    index?.let {
        // An index of -1 is skipped, which leaves the layout as it is.
        if (it != -1) {
            layoutManager.currentIndex = it
            layoutManager.updateCarouselLayout()
        }
    }
}

@BindingAdapter(BIND_CAROUSEL_DESTROY)
fun CarouselRecyclerView._bindDestroyFlag(destroy: Boolean? ) {
    // Only an explicit true clears the layout manager.
    if (destroy != null && destroy) {
        layoutManager.clear()
    }
}

@BindingAdapter(
    BIND_CAROUSEL_PIXELS_TO_SCROLL,
    BIND_CAROUSEL_CURRENT_INDEX)
fun CarouselRecyclerView._bindPixelsToScroll(pixelsToScroll: Int?, index: Int?) {
    pixelsToScroll?.let { pixels ->
        layoutManager?.let {
            // Fast scroll is on only for this programmatic scrollBy. The layout is restored before
            // the scroll, and the index is set afterwards, defaulting to 0 when none is bound.
            it.setFastScroll(true)
            it.restoreCarouselLayout()
            scrollBy(pixels, 0)
            it.setFastScroll(false)
            it.currentIndex = index ?: 0
            it.updateCarouselLayout()
        }
    }
}

const val BIND_CAROUSEL_VIEW_MODELS = "carouselViewModels"

const val BIND_CAROUSEL_PIXELS_TO_SCROLL = "carouselPixelsToScroll"

const val BIND_CAROUSEL_FORWARD_TOUCH_LISTENER = "onForwardTouchListener"

const val BIND_CAROUSEL_ITEM_SELECTED = "onItemSelectedListener"

const val BIND_CAROUSEL_ADAPTER = "carouselAdapter"

const val BIND_CAROUSEL_SESSION_MAP = "carouselSessionMap"

const val BIND_CAROUSEL_LAYOUT_MANAGER_STATE = "carouselLayoutManagerSaveState"

const val BIND_CAROUSEL_LAYOUT_MANAGER_STATE_ACTION = "carouselLayoutManagerStateAction"

const val BIND_CAROUSEL_CURRENT_INDEX = "carouselCurrentIndex"

const val BIND_CAROUSEL_DESTROY = "carouselDestroy"

const val EXTRA_CAROUSEL_STATE = "carousel_state"

const val BIND_CAROUSEL_LAYOUT_MANAGER_LAST_INDEX = "carouselLayoutManagerLastIndex"
