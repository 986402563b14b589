/*
 * Data binding adapters for the EPG screen put schedules into an EPGListAdapter on a RecyclerView,
 * turn stream titles into tabs, and give TabLayout a two-way "selectedTab" attribute. Each adapter
 * records the last bound value on the view through ListenerUtil under its own id and rebinds only
 * when the new value differs.
 */
package com.quadafen.playplex.details.epg

import android.databinding.BindingAdapter
import android.databinding.InverseBindingAdapter
import android.databinding.InverseBindingListener
import android.support.design.widget.TabLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.quadafen.playplex.R
import com.quadafen.playplex.databinding.IntBindingConsumer
import com.quadafen.playplex.databinding.ListenerUtil
import com.quadafen.playplex.details.epg.adapter.EPGListAdapter
import com.quadafen.playplex.domain.model.Schedule

@BindingAdapter("epgAdapter", "scheduleList", "onItemBoundAt")
fun RecyclerView._bindAdapter(epgListAdapter: EPGListAdapter?, schedules: List<Schedule>?, onItemBoundAt: IntBindingConsumer?) {
    // Schedules are pushed on every binding, even when the adapter itself is unchanged.
    epgListAdapter?.also { schedules?.run(it::setSchedule) }

    val oldValue = ListenerUtil.trackListener(this, R.id.epg_adapter, epgListAdapter)
    // This is an identity check. The layout manager and adapter are set only when a different
    // adapter instance arrives, and the old adapter loses its item-bound callback first.
    if (oldValue !== epgListAdapter) {
        if (oldValue != null) {
            (oldValue as EPGListAdapter).setOnItemBoundAt(null)
        }
        epgListAdapter?.also {
            it.setOnItemBoundAt(onItemBoundAt)
            layoutManager = LinearLayoutManager(context)
            adapter = it
        }
    }
}

@BindingAdapter("streamList")
fun StreamSelector.setStreamList(streamList: List<Stream>?) {
    val oldValue = ListenerUtil.trackListener(this, R.id.epg_stream_list, streamList)
    // This uses structural equality, so an equal list with a new identity keeps the existing tabs.
    if (oldValue != streamList) {
        if (oldValue != null) {
            removeAllTabs()
        }
        streamList?.forEach {
            val text = it.title
            newTab().setText(text).also {
                addTab(it)
            }
        }
    }
}

@InverseBindingAdapter(attribute = "selectedTab", event = "selectedTabAttrChanged")
fun TabLayout.getSelectedTab() = selectedTabPosition

@BindingAdapter("selectedTab")
fun TabLayout.setSelectedTab(value: Int) {
    // Skipping the current position stops a round trip in which a user tap writes the position
    // back and invokes this setter again.
    if (selectedTabPosition != value) {
        getTabAt(value)?.select()
        post {
            // Sync the indicator scroll position with the selected tab
            setScrollPosition(value, 0f, false)
        }
    }
}

@BindingAdapter(value = ["tabSelectedListener", "selectedTabAttrChanged"], requireAll = false)
fun TabLayout._bindTabSelectedListener(tabSelectedListener: IntBindingConsumer?, selectedTabChanged: InverseBindingListener?) {
    // A new listener object is made on each call, so any non-null callback makes the identity
    // check below replace the listener on every binding.
    val value = if (tabSelectedListener != null || selectedTabChanged != null) {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabSelectedListener?.invoke(tab.position)
                // Tells data binding to read getSelectedTab and store the position in the bound
                // property.
                selectedTabChanged?.onChange()
            }
        }
    } else null

    val oldValue = ListenerUtil.trackListener(this, R.id.tab_selected_listener, value)
    if (oldValue !== value) {
        if (oldValue != null) {
            removeOnTabSelectedListener(oldValue as TabLayout.OnTabSelectedListener)
        }
        if (value != null) {
            addOnTabSelectedListener(value)
        }
    }
}
