/*
 * Models a playable video as two immutable variants with identical metadata, one holding a
 * VMNContentSession and one without. copyWithSession and copyWithoutSession move an item between
 * the variants by copying every shared property, so only the session changes. NONE is a shared
 * all-default instance that serves as the empty item, and isEmpty detects it by reference
 * identity.
 */
package com.quadafen.playplex.video

import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.playplex.cast.model.Playhead
import com.quadafen.playplex.domain.AuthItem
import com.quadafen.playplex.domain.model.SortOrder
import com.quadafen.playplex.utils.StringUtils
import com.quadafen.playplex.video.mediator.config.VideoType
import kotlin.jvm.JvmField

/**
 * Re-declares the two AuthItem flags as abstract, so each variant supplies them as constructor
 * properties.
 */
sealed class VideoItem : AuthItem {

    abstract val type: VideoType
    abstract val mgid: String
    abstract val seriesId: String
    abstract val id: String
    abstract val posterUrl: String
    abstract val franchise: String
    abstract val title: String
    abstract val duration: Long
    abstract override val isAuthRequired: Boolean
    abstract override val isAvailable: Boolean
    abstract val playhead: Playhead
    abstract val shouldStart: Boolean
    abstract val sortOrder: SortOrder

    /**
     * Computed on every access rather than stored, so it always follows the playhead this item
     * currently holds.
     */
    val position get() = playhead.absoluteTimeInMs

    data class WithSession(
        val session: VMNContentSession,
        override val type: VideoType = VideoType.EPISODE,
        override val mgid: String = "",
        override val seriesId: String = "",
        override val id: String = "",
        override val posterUrl: String = "",
        override val franchise: String = "",
        override val title: String = "",
        override val duration: Long = 0L,
        override val isAuthRequired: Boolean = false,
        override val playhead: Playhead = Playhead(),
        override val shouldStart: Boolean = false,
        override val sortOrder: SortOrder = SortOrder.DEFAULT,
        override val isAvailable: Boolean = true
    ) : VideoItem()

    data class WithoutSession(
        override val type: VideoType = VideoType.EPISODE,
        override val mgid: String = "",
        override val seriesId: String = "",
        override val id: String = "",
        override val posterUrl: String = "",
        override val franchise: String = "",
        override val title: String = "",
        override val duration: Long = 0L,
        override val isAuthRequired: Boolean = false,
        override val playhead: Playhead = Playhead(),
        override val shouldStart: Boolean = false,
        override val sortOrder: SortOrder = SortOrder.DEFAULT,
        override val isAvailable: Boolean = true
    ) : VideoItem()

    /**
     * Checks identity rather than data-class equality, so a freshly built WithoutSession() with
     * all defaults equals NONE but still returns false here.
     */
    fun isEmpty() = this === NONE
    /**
     * A whitespace-only mgid counts as absent.
     */
    fun hasMgid() = StringUtils.isNotBlank(mgid)

    fun copyWithSession(session: VMNContentSession) = WithSession(
        session = session,
        type = type,
        mgid = mgid,
        seriesId = seriesId,
        id = id,
        posterUrl = posterUrl,
        franchise = franchise,
        title = title,
        duration = duration,
        isAuthRequired = isAuthRequired,
        playhead = playhead,
        shouldStart = shouldStart,
        sortOrder = sortOrder,
        isAvailable = isAvailable)

    /**
     * Keeps the playhead and every other property, so a later copyWithSession can attach a new
     * session without losing the position.
     */
    fun copyWithoutSession() = WithoutSession(
        type = type,
        mgid = mgid,
        seriesId = seriesId,
        id = id,
        posterUrl = posterUrl,
        franchise = franchise,
        title = title,
        duration = duration,
        isAuthRequired = isAuthRequired,
        playhead = playhead,
        shouldStart = shouldStart,
        sortOrder = sortOrder,
        isAvailable = isAvailable)

    companion object {
        // Exposes NONE to Java callers as a static field rather than through a getter on the
        // companion.
        @JvmField
        val NONE: VideoItem = WithoutSession()
    }
}
