package com.quadafen.playplex.tv.live

import android.databinding.ObservableArrayList
import android.databinding.ObservableList
import android.support.v17.leanback.widget.FocusHighlight
import android.support.v17.leanback.widget.ListRowPresenter
import android.support.v17.leanback.widget.PresenterSelector
import android.support.v17.leanback.widget.SinglePresenterSelector

import com.quadafen.playplex.databinding.leanback.ObservableListListRowContainer
import com.quadafen.playplex.tv.rows.observableListRow
import com.quadafen.playplex.details.epg.Stream

/**
 * The one row of the live screen: a card per stream, the playing one marked active.
 */
class LiveTvRows {

    private val streamViewModels = ObservableArrayList<StreamViewModel>()

    val rowContainers: ObservableList<ObservableListListRowContainer<Any>> =
        ObservableArrayList<ObservableListListRowContainer<Any>>().apply {
            add(observableListRow(null, StreamViewModel::class, StreamPresenter(), streamViewModels))
        }

    fun updateStreamsViewModels(viewModels: ObservableList<StreamViewModel>) {
        streamViewModels.clear()
        streamViewModels.addAll(viewModels)
    }

    fun updateActiveStream(stream: Stream) {
        streamViewModels.forEach { it.active = it.stream == stream }
    }
}

fun LiveTvRows?._toObservableList(): ObservableList<ObservableListListRowContainer<Any>>? = this?.rowContainers

fun livePresenterSelector(): PresenterSelector =
    SinglePresenterSelector(ListRowPresenter(FocusHighlight.ZOOM_FACTOR_NONE).apply {
        shadowEnabled = false
        headerPresenter = null
    })
