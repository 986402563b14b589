/*
 * Binds a row of page dots to a RecyclerView through data binding; the adapter keeps only a count
 * and a selected index, and every update rebinds all dots.
 */
@file:JvmName("BindingAdaptersKt")

package com.quadafen.playplex.tv.dots

import android.databinding.BindingAdapter
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import com.quadafen.playplex.R
import com.quadafen.playplex.utils.inflate

/**
 * Shows [count] dots in a row, the one at [selectedPosition] in the selected state.
 */
@BindingAdapter("dotsCount", "dotsSelectedPosition")
fun RecyclerView._bindDots(count: Int, selectedPosition: Int) {
    // A layout manager that is already set is kept; a horizontal one is added only when none is
    // present.
    if (layoutManager == null) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
    // Any other adapter already on the view is replaced by a DotsAdapter.
    val dotsAdapter = adapter as? DotsAdapter ?: DotsAdapter().also { adapter = it }
    dotsAdapter.update(count, selectedPosition)
}

private class DotsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var count = 0
    private var selectedPosition = 0

    fun update(count: Int, selectedPosition: Int) {
        this.count = count
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    override fun getItemCount() = count

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(parent.inflate(R.layout.tv_item_dot)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With count 3 and selectedPosition 1, dots 0 and 2 are off and dot 1 is on; an index
        // outside the range selects no dot.
        holder.itemView.isSelected = position == selectedPosition
    }
}

