/*
 * Fills one clip card's views from a Clip and per-bind data, or shows a loading placeholder when
 * the item is Clip.NONE. bind dispatches to bindItem, which wraps the clip in a ClipWrapper to get
 * the formatted info, image URL and clip type. It then sets the title, metadata, watch-episode
 * button, lock overlay and image, plus three editorial-only fields: description, parent title and
 * air-date line. Editorial mode is read once from the SeriesItem at construction and decides
 * whether those three fields appear. Clicks are routed back through the clip event listener
 * carried in the bind data, and accessibility wiring is applied only while a screen reader is
 * active.
 */
package com.quadafen.playplex.main.page.clips.holders

import android.view.View
import android.widget.TextView
import com.quadafen.playplex.ImageService
import com.quadafen.playplex.R
import com.quadafen.playplex.accessibility.AccessibilityTimeFormatter
import com.quadafen.playplex.accessibility.AccessibilityUtils
import com.quadafen.playplex.date.format
import com.quadafen.playplex.details.VideoAuthChecker
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.page.clips.ClipType
import com.quadafen.playplex.main.page.clips.ClipWrapper
import com.quadafen.playplex.main.page.clips.ClipsAdapter
import com.quadafen.playplex.main.page.shortform.ClipItem
import com.quadafen.playplex.ui.GIFImageView
import com.quadafen.playplex.ui.GlideWrapper
import com.quadafen.playplex.utils.VideoFrameInfo
import com.quadafen.playplex.utils.delegates.viewbinding.namedUnsafeLazy

/**
 * The seriesItem gives both the editorial flag and the id compared against each clip's parent
 * entity; videoFrameInfo is used only once, in init, and is not kept.
 */
class ClipItemHolder(
        itemView: View,
        private val imageService: ImageService,
        private val accessibilityUtils: AccessibilityUtils,
        private val authChecker: VideoAuthChecker,
        private val accessibilityTimeFormatter: AccessibilityTimeFormatter,
        private val glideWrapper: GlideWrapper,
        videoFrameInfo: VideoFrameInfo,
        private val seriesItem: SeriesItem,
) : BaseViewHolder(itemView) {

    /**
     * Each view is found by id in itemView; the !! makes a layout without that id throw
     * NullPointerException when the view is first used.
     */
    private val container: View by namedUnsafeLazy { _, _ -> itemView.findViewById<View>(R.id.clip_container)!! }
    private val mediaFrame: View by namedUnsafeLazy { _, _ -> itemView.findViewById<View>(R.id.media_frame)!! }
    private val imageContainer: GIFImageView by namedUnsafeLazy { _, _ -> itemView.findViewById<GIFImageView>(R.id.clip_image)!! }
    private val watchNow: View by namedUnsafeLazy { _, _ -> itemView.findViewById<View>(R.id.watch_episode_button_clip)!! }
    private val watchNowTextView: TextView by namedUnsafeLazy { _, _ -> itemView.findViewById<TextView>(R.id.watch_now_button)!! }
    private val clipTitle: TextView by namedUnsafeLazy { _, _ -> itemView.findViewById<TextView>(R.id.clip_title)!! }
    private val lockContainer: View by namedUnsafeLazy { _, _ -> itemView.findViewById<View>(R.id.locked_content_screen)!! }
    private val signInButton: View by namedUnsafeLazy { _, _ -> itemView.findViewById<View>(R.id.sign_in_button)!! }
    private val clipInfo: TextView by namedUnsafeLazy { _, _ -> itemView.findViewById<TextView>(R.id.clip_info)!! }

    private val parentEntityTitle: TextView by namedUnsafeLazy { _, _ -> itemView.findViewById<TextView>(R.id.parent_entity_title)!! }
    private val descriptionTitle: TextView by namedUnsafeLazy { _, _ -> itemView.findViewById<TextView>(R.id.clip_description)!! }
    private val airDateContentRating: TextView by namedUnsafeLazy { _, _ -> itemView.findViewById<TextView>(R.id.air_date_content_rating)!! }

    /**
     * Read once per holder, so a holder keeps the editorial setting of the series item it was
     * built with for every later bind.
     */
    private val isEditorial = seriesItem.isEditorial


    init {
        // Gives every card's media frame the same shared layout params before any bind happens.
        mediaFrame.layoutParams = videoFrameInfo.videoFrameLayoutParams
    }

    override fun bind(binderData: BaseViewHolder.BinderData) {
        // Assumes the adapter only passes Clip items; Clip.NONE marks a slot whose data has not
        // loaded yet.
        val clip = binderData.item as Clip
        if (clip == Clip.NONE) bindPlaceholder() else bindItem(clip, binderData)
    }

    private fun bindItem(clip: Clip, binderData: BaseViewHolder.BinderData) {
        clipTitle.text = clip.title
        // The cast requires the clip to be a ClipItem and throws ClassCastException otherwise.
        val clipWrapper = ClipWrapper(clip as ClipItem, imageService, clipInfo.resources)
        setupClipMetadata(clipWrapper)
        // The button shows only when the clip has an episode and long form is enabled; an episode
        // with long form disabled leaves it GONE.
        setWatchNowAvailable(clipWrapper.hasEpisode() && binderData.isLongFormEnabled)
        setupLockContainer(clip)
        watchNowTextView.text = binderData.watchNowLabel
        // Listeners are set again on every bind so a recycled view captures the current clip
        // rather than an earlier one.
        watchNow.setOnClickListener { binderData.clipEventListener.onWatchEpisodeSelected(clip) }
        signInButton.setOnClickListener { binderData.clipEventListener.onSignInClicked() }
        setImage(imageContainer, clipWrapper, clipWrapper.image)
        setDescription(description = clip.description)
        setParentEntityTitle(clip)
        setAirdateContentRaiting(clip)
        setUpForAccessibility(binderData)
    }

    private fun setupLockContainer(clip: Clip) {
        // The lock overlay covers the card whenever the auth checker reports the video as not
        // available.
        lockContainer.visibility = if (authChecker.isVideoAvailable(clip)) View.GONE else View.VISIBLE
    }

    private fun bindPlaceholder() {
        // Clears any earlier image and shows loading strings in place of the title and info.
        imageContainer.setImageResource(android.R.color.transparent)
        clipTitle.setText(R.string.clip_loading_message)
        clipInfo.setText(R.string.clip_loading_message_long)
        watchNow.visibility = View.GONE
    }

    private fun setUpForAccessibility(binderData: BaseViewHolder.BinderData) {
        // With no screen reader active, this returns early and leaves the delegate, container
        // click and importance flags as they were.
        if (!accessibilityUtils.isScreenReaderActive()) return
        val clipEventListener = binderData.clipEventListener
        val clipAccessibilityDelegate = binderData.clipAccessibilityDelegate
        setAccessibilityInteractionsForContainer(clipEventListener, clipAccessibilityDelegate, binderData.position)
        setAccessibilityProperties()
    }

    private fun setWatchNowAvailable(isEpisodeInClip : Boolean) {
        watchNow.visibility = if (isEpisodeInClip) View.VISIBLE else View.GONE
    }

    private fun setAccessibilityProperties() {
        container.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        clipTitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        watchNow.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    private fun setAccessibilityInteractionsForContainer(clipEventListener: ClipsAdapter.ClipEventListener, clipAccessibilityDelegate: View.AccessibilityDelegate, position: Int) {
        container.accessibilityDelegate = clipAccessibilityDelegate
        // The click reports the position captured at bind time, not the position at the moment of
        // the click.
        container.setOnClickListener { clipEventListener.onClipClicked(position) }
    }

    private fun setupClipMetadata(clipWrapper: ClipWrapper) {
        val clip = clipWrapper.clip
        val formattedClipInfo = clipWrapper.formattedClipInfo
        clipInfo.apply {
            text = formattedClipInfo
            // Screen readers speak the label from accessibilityTimeFormatter instead of the
            // visible formatted info string.
            contentDescription = accessibilityTimeFormatter.getSeasonEpisodeDurationLabelForAccessibility(clip)
        }
    }

    private fun setImage(clipImage: GIFImageView, clipWrapper: ClipWrapper, imageUrl: String) {
        // GIF clips load through setGif and every other type through setImage, using the same URL.
        if (ClipType.GIF == clipWrapper.clipType) {
            glideWrapper.setGif(imageUrl, clipImage)
        } else {
            glideWrapper.setImage(imageUrl, clipImage)
        }
    }

    private fun setDescription(description: String) {
        // The description is hidden for non-editorial series and for empty text, so a recycled
        // card never keeps an earlier clip's text.
        if (isEditorial && description.isNotEmpty()) {
            descriptionTitle.visibility = View.VISIBLE
            descriptionTitle.text = description
        } else {
            descriptionTitle.visibility = View.GONE
        }
    }

    private fun setParentEntityTitle(clip: Clip) {
        // The parent title shows only if the series is editorial, the clip's parent is not this
        // series and that title is non-empty.
        if (isEditorial && clip.parentEntity.id != seriesItem.id
                && clip.parentEntity.title.isNotEmpty()) {
            parentEntityTitle.visibility = View.VISIBLE
            parentEntityTitle.text = clip.parentEntity.title

        } else {
            parentEntityTitle.visibility = View.GONE
        }
    }

    private fun setAirdateContentRaiting(clip: Clip) {
        if (isEditorial) {
            airDateContentRating.visibility = View.VISIBLE
            // A movie gives "<formatted air date> | <tvpg rating>"; every other entity type gives
            // just the formatted date.
            airDateContentRating.text = "${clip.airDate.format()}" + if (clip.entityType == EntityType.MOVIE) {
                " | " + clip.contentRating.tvpg
            } else ""
        }
        // Hides the line for non-editorial series and also when the built text is empty, such as a
        // non-movie whose formatted date is empty.
        if (!isEditorial || airDateContentRating.text.isEmpty()) {
            airDateContentRating.visibility = View.GONE
        }
    }
}
