/*
 * Defines the row that carries the page dots and the presenter that draws it. The presenter
 * inflates the dots layout, keeps the binding in the row view's tag, and on each bind hands the
 * row's DotsViewModel to that binding.
 */
package com.quadafen.playplex.tv.home

import android.support.v17.leanback.widget.Row
import android.support.v17.leanback.widget.RowPresenter
import android.view.LayoutInflater
import android.view.ViewGroup

import com.quadafen.playplex.databinding.TvRowDotsBinding
import com.quadafen.playplex.tv.dots.DotsViewModel

/**
 * The row of page dots under the featured row.
 */
class DotsRow(val dotsViewModel: DotsViewModel) : Row()

class DotsRowPresenter : RowPresenter() {

    init {
        // No header is drawn and no selection dimming is applied. isUsingDefaultSelectEffect
        // returning false also turns off the default effect.
        headerPresenter = null
        selectEffectEnabled = false
    }

    override fun createRowViewHolder(parent: ViewGroup): RowPresenter.ViewHolder {
        val binding = TvRowDotsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The binding is kept in the tag so onBindRowViewHolder can recover it. The casts there
        // assume the item is a DotsRow, which HomeFragment's presenter selector guarantees by
        // routing only DotsRow to this presenter.
        return RowPresenter.ViewHolder(binding.root).apply { view.tag = binding }
    }

    override fun isUsingDefaultSelectEffect() = false

    override fun onBindRowViewHolder(vh: RowPresenter.ViewHolder, item: Any?) {
        super.onBindRowViewHolder(vh, item)
        (vh.view.tag as TvRowDotsBinding).viewModel = (item as DotsRow).dotsViewModel
    }
}
