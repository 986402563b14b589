/*
 * Shows carousel view models in a RecyclerView, with a spacer view before the first item and after
 * the last. Cell sizes and margins are read from dimension resources once, at construction, and
 * the screen width sets the spacer widths. Call setItemSelectedListener before setCarouselModels,
 * because each view model keeps the listener that was current when it was built. setSessionMap
 * takes effect at the next bind, when a new CarouselRibbonManager is made from the current map.
 * Neither setter calls a notify method, so the caller must refresh the list.
 */
package com.quadafen.playplex.main.carousel

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadafen.playplex.R
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.databinding.ItemCarouselBinding
import com.quadafen.playplex.domain.model.ThumbnailImageConfig
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.utils.DisplayInfo
import javax.inject.Inject

class CarouselRecyclerViewAdapter @Inject internal constructor(private val context: Context, displayInfo: DisplayInfo) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var selectedCellSize: Int
    private var unselectedCellSize: Int
    private var selectedCellMargin: Int
    private var unselectedCellMargin: Int
    private val carouselViewModels = ArrayList<CarouselItemViewModel>()
    private var sessionMap: Map<String, SessionModel> = HashMap()

    private var containerUnselectedCellSize: Int
    private var containerSelectedCellSize: Int
    private val screenWidth: Int

    private val thumbnailImageConfig: ThumbnailImageConfig
    /**
     * Starts as NONE, so view models built before a listener is set keep NONE.
     */
    private var itemSelectedListener = HomeItemSelectedListener.NONE

    init {
        selectedCellSize = context.resources.getDimensionPixelSize(R.dimen.carousel_cell_selected_size)
        unselectedCellSize = context.resources.getDimensionPixelSize(R.dimen.carousel_cell_unselected_size)
        selectedCellMargin = context.resources.getDimensionPixelSize(R.dimen.carousel_cell_margin_max)
        unselectedCellMargin = context.resources.getDimensionPixelSize(R.dimen.carousel_cell_margin_min)
        thumbnailImageConfig = DaggerDependencies.getInjector().provideHomeConfig()
        // A container is a cell plus its margin on each side: a 100 px cell with 8 px margins
        // gives 116 px.
        containerUnselectedCellSize = unselectedCellSize + unselectedCellMargin * 2
        containerSelectedCellSize = selectedCellSize + selectedCellMargin * 2
        screenWidth = displayInfo.getDisplayWidth()
    }

    fun setItemSelectedListener(itemSelectedListener: HomeItemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener
    }

    /**
     * Replaces all models, and each one is wrapped with the listener in place at this call.
     */
    fun setCarouselModels(carouselModels: List<CarouselModel>) {
        carouselViewModels.clear()
        for (i in carouselModels.indices) {
            carouselViewModels.add(CarouselItemViewModel(carouselModels[i],
                    thumbnailImageConfig,
                    context.resources,
                    itemSelectedListener))
        }
    }

    fun setSessionMap(sessionMapData: Map<String, SessionModel>) {
        sessionMap = sessionMapData
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE -> createViewHolderItem(parent)
            // Any other type, which is TAIL_TYPE in practice, gets the tail spacer.
            HEAD_TYPE -> createViewHolderEdgeHead()
            else -> createViewHolderEdgeTail()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                  position: Int) {
        // Spacer holders have nothing to bind.
        if (holder is ViewHolderItem)
            onBindViewHolderItem(holder, position)
    }

    /**
     * With n items, position 0 is the head, positions 1 to n are items and n+1 is the tail. For
     * example, 3 items give HEAD, ITEM, ITEM, ITEM, TAIL. With no items the count is 2, so
     * position 1 is the tail.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> HEAD_TYPE
            position == itemCount - 1 -> TAIL_TYPE
            else -> ITEM_TYPE
        }
    }

    // One extra spacer view at each end of the list.
    override fun getItemCount(): Int {
        return carouselViewModels.size + 2
    }

    private fun createViewHolderItem(parent: ViewGroup): ViewHolderItem {
        val binding = DataBindingUtil.inflate<ItemCarouselBinding>(LayoutInflater.from(context),
                R.layout.item_carousel,
                parent,
                false)
        return ViewHolderItem(binding)
    }

    // Spacers are sized so the first and last items can scroll to the screen center.
    private fun createViewHolderEdgeTail(): ViewHolderEdge {
        val view = View(context)
        // Width is half the space beside a selected container, plus half an unselected container
        // and one selected margin. For example, a 1080 px screen, a 300 px selected container, a
        // 200 px unselected container and a 10 px margin give 390 + 110 = 500 px.
        view.layoutParams = RecyclerView.LayoutParams(
                (screenWidth - containerSelectedCellSize) / 2 + (containerUnselectedCellSize / 2 + selectedCellMargin),
                containerUnselectedCellSize)
        return ViewHolderEdge(view)
    }

    private fun createViewHolderEdgeHead(): ViewHolderEdge {
        val view = View(context)
        // Width is half the screen left beside a selected container, so 1080 and 300 give 390 px.
        // Height matches an unselected container.
        view.layoutParams = RecyclerView.LayoutParams(
                (screenWidth - containerSelectedCellSize) / 2, containerUnselectedCellSize)
        return ViewHolderEdge(view)
    }

    private fun onBindViewHolderItem(item: ViewHolderItem,
                                     position: Int) {
        // Subtracts one to skip the head spacer.
        val model = carouselViewModels[position - 1]
        // A fresh ribbon manager on each bind makes progress use the latest session map.
        model.setRibbonManager(CarouselRibbonManager(sessionMap))
        item.binding.viewModel = model
        // Applies the binding now instead of on the next frame, so a recycled view does not
        // briefly show old data.
        item.binding.executePendingBindings()
    }

    class ViewHolderItem(val binding: ItemCarouselBinding) : RecyclerView.ViewHolder(binding.root)

    private class ViewHolderEdge
    internal constructor(v: View) : RecyclerView.ViewHolder(v)

    companion object {
        private val HEAD_TYPE = 0
        val ITEM_TYPE = 1
        private val TAIL_TYPE = 2
    }
}
