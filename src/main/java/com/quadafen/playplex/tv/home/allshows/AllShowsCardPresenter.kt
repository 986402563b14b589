/*
 * Binds show cards for the all-shows row and, each time a card is attached to the window, reports
 * its position in the enclosing grid to AllShowsViewModel so the paged list can be accessed around
 * that position.
 */
package com.quadafen.playplex.tv.home.allshows

import android.support.v17.leanback.widget.HorizontalGridView
import android.support.v17.leanback.widget.Presenter
import android.view.LayoutInflater
import android.view.ViewGroup

import com.quadafen.playplex.databinding.IntBindingConsumer
import com.quadafen.playplex.databinding.TvCardShowBinding
import com.quadafen.playplex.databinding.leanback.BindingPresenter
import com.quadafen.playplex.tv.browse.ShowCardViewModel

class AllShowsCardPresenter(viewModel: AllShowsViewModel) :
    BindingPresenter<ShowCardViewModel, TvCardShowBinding>() {
    /**
     * One consumer is created per presenter and reused for every attached card.
     */
    private val onItemBoundAt = IntBindingConsumer(viewModel::onItemBoundAt)

    override fun onCreateViewDataBinding(parent: ViewGroup): TvCardShowBinding {
        return TvCardShowBinding.inflate(LayoutInflater.from(parent.context))
    }

    override fun onViewAttachedToWindow(holder: Presenter.ViewHolder?) {
        super.onViewAttachedToWindow(holder)
        // If the holder is null, or its view is not a direct child of a HorizontalGridView,
        // nothing is reported.
        val grid: HorizontalGridView = holder?.view?.parent as? HorizontalGridView ?: return
        // The position comes from the grid's layout manager, not from the bound item.
        val offsetPosition = grid.layoutManager!!.getPosition(holder.view)
        onItemBoundAt(offsetPosition)
    }

    override fun onBind(binding: TvCardShowBinding, item: ShowCardViewModel) {
        binding.viewModel = item
    }

    override fun onUnbind(binding: TvCardShowBinding) {
    }
}
