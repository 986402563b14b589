/*
 * Binds layout attributes to views through data-binding adapters: toolbar, accessibility
 * announcements, the details pager, the live label pulse, the loader and a touch forwarder. Pager
 * models go from _bindAdapter through addModels, which takes the first-load or replace path, then
 * attach the adapter, block recycling and notify. The shared LOADING_STATUS attribute drives both
 * the toolbar and the loader adapters.
 */
package com.quadafen.playplex.main.bindingadapters

import android.databinding.BindingAdapter
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import com.quadafen.playplex.accessibility.AccessibilityUtils
import com.quadafen.playplex.main.model.HomeModel
import com.quadafen.playplex.main.model.toHomeModel
import com.quadafen.playplex.main.pager.DetailsViewPagerAdapter
import com.quadafen.playplex.main.pager.SwipeBlockingViewPager
import com.quadafen.playplex.splash.LoaderController
import com.quadafen.playplex.splash.SplashScreenType
import com.quadafen.playplex.ui.ToolbarLogic
import com.quadafen.playplex.ui.switcher.LiveTvLabelPulseEffect
import com.quadafen.playplex.utils.TouchEventsForwarder
import java.lang.ref.WeakReference

@BindingAdapter("toolbar_logic", LOADING_STATUS)
fun View._bindToolbarLogic(toolbarLogic: ToolbarLogic?, isLoading: Boolean?) {
    // Only an explicit false calls onLoaded; null (unset) and true (still loading) do nothing.
    if (isLoading != null && !isLoading) {
        toolbarLogic?.onLoaded(this)
    }
}

@BindingAdapter("accessibility_utils", "accessibility_announcement_id")
fun View._bindAccessibilityAnnouncement(utils: AccessibilityUtils?, announcementId: Int?) {
    announcementId?.let { utils?.makeAnnouncementWithDelayAndFocusAfter(it, this) }
}

@BindingAdapter("pager_adapter", "pager_models")
fun SwipeBlockingViewPager._bindAdapter(adapter: DetailsViewPagerAdapter?, models: List<HomeModel>?) {
    if (adapter != null && models != null) {
        setUpAdapter(adapter, models)
    }
}

private fun SwipeBlockingViewPager.setUpAdapter(adapter: DetailsViewPagerAdapter, models: List<HomeModel>) {
    // An empty list returns early, so the adapter and any pages already shown stay as they were.
    if (models.isNotEmpty()) {
        adapter.addModels(models)
        // Models are stored before the adapter is attached, and only the first binding attaches
        // it; later bindings reuse the attached adapter.
        setAdapterIfNone(adapter)
        adapter.blockRecycling()
        adapter.notifyNewDataSet(this, models.size)
    }
}

private fun SwipeBlockingViewPager.setAdapterIfNone(adapter: DetailsViewPagerAdapter) {
    if (this.adapter == null) {
        setAdapter(adapter)
    }
}

private fun DetailsViewPagerAdapter.addModels(models: List<HomeModel>) {
    // An empty adapter takes the first-load path, and any other state replaces its models.
    if (isEmpty()) {
        addFirstModels(models)
    } else {
        replaceModels(models)
    }
}

/**
 * Add first models to the empty adapter. Also set up current [HomeModel] instance of the
 * related [DetailsViewPagerAdapter] instance so that the adapter could set the sub-screen
 * type depending on the model.
 *
 * @param models A list of new models for adapter data set.
 */
private fun DetailsViewPagerAdapter.addFirstModels(models: List<HomeModel>) {
    setModels(models)
    // Reads the current model from the new list at currentAdapterPosition.
    currentHomeModel = models[currentAdapterPosition].coreModel.toHomeModel()
}

/**
 * Replace adapter data set with  the new models. Also update current [HomeModel] instance of the
 * related [DetailsViewPagerAdapter] instance so that the adapter could set the sub-screen
 * type depending on the model.
 *
 * @param models A list of new models for adapter data set.
 */
private fun DetailsViewPagerAdapter.replaceModels(models: List<HomeModel>) {
    val currentAdapter = currentAdapterPosition

    // The current model is chosen before setModels runs, and a position beyond the new list falls
    // back to index 0. For example, position 5 with 3 models selects index 0.
    currentHomeModel = models[if (currentAdapter < models.size) currentAdapter else 0]
        .coreModel.toHomeModel()

    setModels(models)
}

@BindingAdapter("pager_listeners")
fun SwipeBlockingViewPager._bindOnPageChangeListeners(listeners: Set<ViewPager.OnPageChangeListener>?) {
    if (listeners != null) {
        // A non-empty set is added without removing existing listeners, so repeated bindings
        // accumulate them. An empty set clears all listeners.
        if (listeners.isNotEmpty()) {
            listeners.forEach { listener -> addOnPageChangeListener(listener) }
        } else {
            clearOnPageChangeListeners()
        }
    }
}

@BindingAdapter("pager_info_provider")
fun SwipeBlockingViewPager._bindInfoProvider(provider: SwipeBlockingViewPager.ItemInfoProvider?) {
    if (provider != null) {
        setItemInfoProvider(provider)
    }
}

@BindingAdapter("pager_swipe_direction")
fun SwipeBlockingViewPager._bindSwipeDirection(direction: SwipeBlockingViewPager.SwipeDirection?) {
    if (direction != null) {
        setAllowedSwipe(direction)
    }
}

@BindingAdapter("pulse_effect", "pulse_effect_status")
fun View._bindPulseEffect(pulseEffect: LiveTvLabelPulseEffect?, status: Boolean?) {
    if (pulseEffect != null && status != null) {
        if (status) {
            pulseEffect.start(this)
        } else {
            pulseEffect.stop()
        }
    }
}

@BindingAdapter("loader_controller", "splash_mode", LOADING_STATUS)
fun ViewGroup._bindLoaderController(loaderController: LoaderController?, screenType: SplashScreenType?, isLoading: Boolean?) {
    // screenType may be null and is passed to showLoader as is.
    if (loaderController != null && isLoading != null) {
        if (isLoading) {
            loaderController.showLoader(this, screenType)
        } else {
            loaderController.removeLoader(this)
        }
    }
}

@BindingAdapter("touch_forwarder")
fun View._bindTouchForwarder(forwarder: TouchEventsForwarder?) {
    if (forwarder != null) {
        // The view is wrapped in a weak reference, so the forwarder does not keep it reachable.
        val weakReference = WeakReference(this)
        forwarder.setView(weakReference)
    }
}

/**
 * Attribute name shared by _bindToolbarLogic and _bindLoaderController.
 */
const val LOADING_STATUS = "loading_status"
