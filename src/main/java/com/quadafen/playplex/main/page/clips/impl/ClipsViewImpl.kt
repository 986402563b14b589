/*
 * Shows a vertically scrolling list of clips over one shared video container, which is shifted
 * while the list scrolls and rebound to whichever clip settles at the top. setUp must run first:
 * it binds the views, gives the player mediator the container, registers with the view model and
 * installs the layout manager and adapter. Most other methods use the lateinit fields set there.
 * When a snap lands on a new position, snapAndReport marks it active, resets the container's shift
 * and informs the view model and tracker. onDestroy detaches listeners and unbinds the views.
 */
package com.quadafen.playplex.main.page.clips.impl

import android.content.Context
import android.content.res.Configuration
import android.view.View
import com.quadafen.playplex.R
import com.quadafen.playplex.accessibility.AccessibilityUtils
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.main.model.HomeModel
import com.quadafen.playplex.main.page.clips.ClipsAdapter
import com.quadafen.playplex.main.page.clips.ClipsTracker
import com.quadafen.playplex.main.page.clips.ClipsView
import com.quadafen.playplex.main.page.clips.PlayerView
import com.quadafen.playplex.main.page.clips.holders.VideoViewHolder
import com.quadafen.playplex.main.page.clips.views.ClipsLayoutManager
import com.quadafen.playplex.main.page.clips.views.ClipsListContainer
import com.quadafen.playplex.main.page.clips.views.ClipsRecyclerView
import com.quadafen.playplex.utils.DisplayInfo
import com.quadafen.playplex.utils.isLandscapeOrientation
import com.quadafen.playplex.utils.delegates.viewbinding.ViewBinder
import com.quadafen.playplex.utils.delegates.viewbinding.bindView
import com.quadafen.playplex.video.delegates.PlayerMediator
import com.quadafen.playplex.video.delegates.PlayerOrientationManager

class ClipsViewImpl(
    private val context: Context,
    private val reporter: ClipsTracker,
    private val clipsViewModel: ClipsViewModel,
    private val clipVideoBinder: ClipVideoBinder,
    private val accessibilityUtils: AccessibilityUtils,
    private val displayInfo: DisplayInfo,
    private val nextVideoClipActivator: NextVideoClipActivator
) : ClipsView, ClipsRecyclerView.OnInactiveCLipListener, PlayerView, ViewBinder by ViewBinder.delegate() {

    // Views
    val clipsRecyclerView by bindView<ClipsRecyclerView>(R.id.list)
    val videoContainer by bindView<View>(R.id.video_container_wrapper)
    private val clipsListContainer by bindView<ClipsListContainer>(R.id.clips_list_container)
    private val gradientOverlay by bindView<View>(R.id.clips_gradient_overlay)

    private lateinit var homeModel: HomeModel
    private lateinit var playerMediator: PlayerMediator
    private lateinit var linearLayoutManager: ClipsLayoutManager
    private lateinit var clipsAdapter: ClipsAdapter
    /**
     * The snap listener is only added to the list in setupListAdapter, so its callback, which
     * needs clipsAdapter and linearLayoutManager, cannot fire before setUp.
     */
    private val snapListener = ScrollToSnapListener(
        object : ScrollToSnapListener.SnapListener {
            override fun onSnapRequested(position: Int) {
                snapAndReport(position)
            }
        })

    override fun setUp(
        homeModel: HomeModel,
        fragmentView: View,
        playerMediator: PlayerMediator,
        playerOrientationManager: PlayerOrientationManager,
        adapter: ClipsAdapter
    ) {
        // Binding comes first because every later step reads bound views such as videoContainer
        // and the list.
        bind(fragmentView)
        this.homeModel = homeModel
        this.playerMediator = playerMediator.also { it.setView(videoContainer) }
        setupPlayerView()
        setupListAdapter(adapter)
    }

    override fun resetPosition() {
        playerMediator.resetPosition()
    }

    override fun startFromBeginning() {
        playerMediator.startFromBeginning()
    }

    override fun playVideo() {
        clipVideoBinder.play()
    }

    override fun pauseVideo() {
        playerMediator.pause()
    }

    override fun onInactiveClipClick(position: Int) {
        snapAndReport(position)
    }

    private fun setupPlayerView() {
        clipsViewModel.setPlayerView(this)
    }

    /**
     * Translation accumulates, so the container follows the list content. Two 40 px offsets move
     * translationY to -80, and it stays there until updateActiveClip sets it back to 0. Any
     * pending auto-advance is cancelled whenever the list moves.
     */
    private fun translateVideoContainer(offset: Int) {
        nextVideoClipActivator.cancel()
        videoContainer.translationY -= offset
    }

    override fun setupVideoPlayer() {
        clipVideoBinder.setUp(VideoViewHolder(videoContainer), playerMediator)
    }

    override fun bindClip(clip: Clip) {
        // Clip.NONE shows the placeholder. An idle or dragging list binds the clip immediately.
        // While the list is flinging or settling, nothing is bound; the snap listener is instead
        // asked to snap once the scroll finishes.
        when {
            clip == Clip.NONE -> {
                bindPlaceholder()
            }
            clipsRecyclerView.isScrollIdleOrDragging() -> {
                bindClipInternal(clip)
            }
            else -> {
                snapListener.executeSingleSnapOnScrollFinished()
            }
        }
    }

    private fun bindClipInternal(clip: Clip) {
        videoContainer.visibility = View.VISIBLE
        clipVideoBinder.bindClip(clip)
        // The scheduled action advances to the clip after the current active one, for example from
        // position 3 to 4, and reports the auto-scroll before asking the view model to scroll.
        nextVideoClipActivator.schedule(clip) {
            reporter.onAutoScrollStarted()
            clipsViewModel.scrollToPosition(clipsAdapter.activePosition + 1)
        }
    }

    private fun bindPlaceholder() {
        // Hiding the container, then pausing and clearing the mediator, leaves no player frame
        // visible for an empty clip.
        videoContainer.visibility = View.GONE
        playerMediator.pause()
        playerMediator.clear()
    }

    fun setupListAdapter(adapter: ClipsAdapter) {
        linearLayoutManager = ClipsLayoutManager(context).apply {
            verticalOffsetListener = object :
                ClipsLayoutManager.VerticalOffsetChangedListener {

                override fun onOffsetChanged(offset: Int) {
                    // Offsets are ignored in landscape, so the container does not move there;
                    // scrolling is also disabled in that orientation by blockClipsReel.
                    if (!isInLandscape()) {
                        translateVideoContainer(offset)
                    }
                }

            }
        }

        this.clipsAdapter = adapter

        clipsRecyclerView.apply {
            addOnScrollListener(snapListener)
            // Half the display height as bottom padding, for example 960 px on a 1920 px display,
            // gives the last items room to reach the top, which isClipsListSettledAfterSnap
            // requires.
            setPadding(0, 0, 0, calculateListBottomPadding())
            setInactiveClipListener(this@ClipsViewImpl)
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
        }
    }

    private fun snapAndReport(childAdapterPosition: Int) {
        // The tracker and active clip change only when the position differs from the active one
        // and its view sits exactly at top 0. scrollToPosition runs in every case, so tapping the
        // active clip just scrolls to it again.
        if (clipsAdapter.activePosition != childAdapterPosition &&
            isClipsListSettledAfterSnap(childAdapterPosition)) {
            reporter.onPositionSettled(childAdapterPosition)
            updateActiveClip(childAdapterPosition)
        }
        clipsViewModel.scrollToPosition(childAdapterPosition)
    }

    private fun updateActiveClip(childAdapterPosition: Int) {
        // After a settled snap, the first attached child is the item at the top.
        accessibilityUtils.setFocusWithDelay(clipsRecyclerView.getChildAt(0))
        clipsViewModel.onClipSettled(childAdapterPosition)
        clipsAdapter.setActiveClipPosition(childAdapterPosition)
        videoContainer.translationY = 0f
    }

    private fun isInLandscape() =
        context.resources.isLandscapeOrientation()

    private fun calculateListBottomPadding() = displayInfo.displayHeight / 2

    /**
     * An unattached view yields null, which compares unequal to 0 and counts as not settled.
     */
    private fun isClipsListSettledAfterSnap(adapterPosition: Int) =
        linearLayoutManager.findViewByPosition(adapterPosition)?.top == 0

    private fun refreshOrientationState(orientation: Int) {
        // Any orientation other than portrait hides the overlay and disables scrolling.
        val isInPortrait = orientation == Configuration.ORIENTATION_PORTRAIT
        showGradientOverlay(isInPortrait)
        blockClipsReel(isInPortrait)
    }

    private fun blockClipsReel(isInPortrait: Boolean) {
        clipsRecyclerView.setScrollEnabled(isInPortrait)
    }

    private fun showGradientOverlay(show: Boolean) {
        gradientOverlay.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        refreshOrientationState(newConfig.orientation)
    }

    override fun onDestroy() {
        clipsRecyclerView.destroy()
        clipsListContainer.unwrapViews()
        // Swapping in the EMPTY listener before unbind keeps late offset callbacks from reaching
        // the unbound videoContainer.
        linearLayoutManager.verticalOffsetListener = ClipsLayoutManager.VerticalOffsetChangedListener.EMPTY
        unbind()
        clipVideoBinder.unbindHolder()
    }

}
