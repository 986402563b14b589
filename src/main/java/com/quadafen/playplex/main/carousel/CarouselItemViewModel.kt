/*
 * Binds one home carousel cell. Most values are computed once at construction from the model and
 * dimension resources. Only the image URL and the watched progress change later. setRibbonManager
 * fills in the progress bar, onViewSizeChanged swaps the image for one that matches the measured
 * size, and a tap passes the model's id to the home listener.
 */
package com.quadafen.playplex.main.carousel

import android.content.res.Resources
import android.databinding.BaseObservable
import android.databinding.Bindable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View

import com.quadafen.playplex.BR
import com.quadafen.playplex.R
import com.quadafen.playplex.databinding.ColorId
import com.quadafen.playplex.domain.model.RibbonType
import com.quadafen.playplex.domain.model.Size
import com.quadafen.playplex.domain.model.ThumbnailImageConfig
import com.quadafen.playplex.utils.images.getBestMatchImageUrlFor

/**
 * One carousel cell: the show's image, its ribbon and how much of it was watched. A tap selects
 * the show.
 */
class CarouselItemViewModel(
    private val model: CarouselModel,
    private val thumbnailImageConfig: ThumbnailImageConfig,
    private val resources: Resources,
    private val listener: HomeItemSelectedListener
) : BaseObservable() {

    private val ribbonType: RibbonType = model.carouselRibbon.ribbonType

    val cellWidth: Int = resources.getDimensionPixelSize(R.dimen.carousel_cell_unselected_size)
    val cellHeight: Int = cellWidth
    /**
     * The cell is square, and the outer box adds the minimum margin on both sides; for example, a
     * 100px cell with an 8px margin gives 116px.
     */
    val width: Int = cellWidth + 2 * resources.getDimensionPixelSize(R.dimen.carousel_cell_margin_min)
    val height: Int = width
    val topMargin = 0
    val ribbonUnselectedTextSize: Float = resources.getDimension(R.dimen.phone_carousel_ribbon_text_size)
    val onClickListener = View.OnClickListener { listener.onItemSelected(model.id) }
    val placeHolder: Drawable = ColorDrawable(resources.getColor(R.color.phone_carousel_placeholder))

    @get:Bindable
    val contentDescription: String = model.title

    @get:Bindable
    val translation = 0

    /**
     * With no ribbon there is no label text and the label is transparent; any other ribbon type
     * uses its own string resource.
     */
    @get:Bindable
    val labelText: String? = if (ribbonType == RibbonType.NONE) null else resources.getString(ribbonType.stringResId)

    @get:Bindable
    val labelTagValue: Boolean = ribbonType != RibbonType.NONE

    @get:Bindable
    val labelAlpha: Float = if (labelTagValue) 1f else 0f

    @get:Bindable
    val ribbonColor = ColorId(ribbonType.colorResId)

    /**
     * Starts with an image sized to the unselected cell, so a picture shows before the view is
     * measured.
     */
    @get:Bindable
    var imageUrl: String = model.images.getBestMatchImageUrlFor(Size(cellWidth, cellHeight))
        private set

    @get:Bindable
    var videoWatchedProgress = 0
        private set

    @get:Bindable
    var progressVisibility = View.GONE
        private set

    fun setRibbonManager(ribbonManager: CarouselRibbonManager) {
        videoWatchedProgress = ribbonManager.calculateVideoWatchedPercentage(model)
        // A progress of 0 hides the bar. Both properties are notified explicitly because their
        // private setters do not notify.
        progressVisibility = if (videoWatchedProgress > 0) View.VISIBLE else View.GONE
        notifyPropertyChanged(BR.videoWatchedProgress)
        notifyPropertyChanged(BR.progressVisibility)
    }

    fun onViewSizeChanged(size: Size) {
        // Sizes with a zero side, from an unmeasured view, are ignored and the earlier URL is
        // kept.
        if (size.width > 0 && size.height > 0) {
            imageUrl = model.images.getBestMatchImageUrlFor(size)
            notifyPropertyChanged(BR.imageUrl)
        }
    }
}
