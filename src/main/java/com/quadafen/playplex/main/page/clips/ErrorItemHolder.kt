/*
 * Shows an Error item in the clips list. On creation, the holder resizes its message container to
 * the video frame layout. Each bind shows the Error's message resource.
 */
package com.quadafen.playplex.main.page.clips

import android.view.View
import android.widget.TextView

import com.quadafen.playplex.R
import com.quadafen.playplex.domain.model.Error
import com.quadafen.playplex.main.page.clips.holders.BaseViewHolder
import com.quadafen.playplex.utils.VideoFrameInfo
import com.quadafen.playplex.utils.delegates.viewbinding.namedUnsafeLazy

internal class ErrorItemHolder(itemView: View, videoFrameInfo: VideoFrameInfo) : BaseViewHolder(itemView) {

    /**
     * This view is found on first access, and the !! throws if the layout lacks this id.
     */
    private val errorMessage: TextView by namedUnsafeLazy { _, _ ->
        itemView.findViewById<TextView>(R.id.clip_error_message)!!
    }

    private val container: View by namedUnsafeLazy { _, _ ->
        itemView.findViewById<View>(R.id.clip_error_message_container)!!
    }

    init {
        container.layoutParams = videoFrameInfo.videoFrameLayoutParams
    }

    override fun bind(binderData: BinderData) {
        // The first component of the error item is the message string resource id
        val (errorMessageId) = binderData.item as Error
        errorMessage.setText(errorMessageId)
    }
}
