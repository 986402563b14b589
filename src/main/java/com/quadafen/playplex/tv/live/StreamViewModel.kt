package com.quadafen.playplex.tv.live

import android.databinding.Bindable

import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.databinding.delegates.bindable
import com.quadafen.playplex.details.epg.Stream

/**
 * One live stream card; the card of the stream that plays is active.
 */
class StreamViewModel(val stream: Stream) : ObservableViewModel() {

    val title: String
        get() = stream.title

    @get:Bindable
    var active: Boolean by bindable(false)
}
