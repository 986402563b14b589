/*
 * Fills a RecyclerView with a schedule. setSchedule replaces the whole list and redraws every row.
 * Each row shows a start time, or the on-now string at position 0, followed by the series title,
 * episode title and description. After a row is bound, its position goes to the optional
 * onItemBoundAt callback, so the caller learns which rows are displayed.
 */
package com.quadafen.playplex.details.epg.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quadafen.playplex.R
import com.quadafen.playplex.accessibility.AccessibilityUtils
import com.quadafen.playplex.databinding.IntBindingConsumer
import com.quadafen.playplex.domain.model.Schedule
import java.text.DateFormat
import java.util.Date

/**
 * The schedule of a live stream: one row per show with its start time, series and episode title
 * and description. The first row is the show on air.
 */
class EPGListAdapter(private val accessibilityUtils: AccessibilityUtils) :
    RecyclerView.Adapter<EPGListAdapter.ScheduleViewHolder>() {

    private var schedule: List<Schedule> = emptyList()
    private var onItemBoundAt: IntBindingConsumer? = null

    fun setSchedule(schedule: List<Schedule>) {
        this.schedule = schedule
        // notifyDataSetChanged redraws every row, even when only a few shows differ.
        notifyDataSetChanged()
    }

    fun setOnItemBoundAt(onItemBoundAt: IntBindingConsumer?) {
        this.onItemBoundAt = onItemBoundAt
    }

    override fun getItemCount() = schedule.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ScheduleViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.content_epg_schedule_item, parent, false)
    )

    override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {
        // Row 0 is labelled as on air by its position alone; no times are checked here, so the
        // list must begin with the show on air.
        holder.bind(schedule[position], position == 0)
        // Runs after bind, so the row already shows its data when the callback sees its position.
        onItemBoundAt?.invoke(position)
    }

    inner class ScheduleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val time: TextView = itemView.findViewById(R.id.content_epg_time)
        private val title: TextView = itemView.findViewById(R.id.content_epg_title)
        private val episodeTitle: TextView = itemView.findViewById(R.id.content_epg_episode_title)
        private val description: TextView = itemView.findViewById(R.id.content_epg_description)

        fun bind(show: Schedule, onAir: Boolean) {
            val context = itemView.context
            time.text = if (onAir) {
                context.getString(R.string.on_now)
            } else {
                // broadcastDate in milliseconds is shown in the default locale's short time style,
                // for example 9:00 PM.
                DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(show.broadcastDate))
            }
            title.text = show.seriesTitle
            episodeTitle.text = show.episodeTitle
            description.text = show.description
            // The spoken description joins time, series title and episode title with commas, for
            // example "9:00 PM, News, Late edition"; the description text is left out.
            if (accessibilityUtils.isScreenReaderActive()) {
                itemView.contentDescription = listOf(time.text, title.text, episodeTitle.text).joinToString(", ")
            }
        }
    }
}
