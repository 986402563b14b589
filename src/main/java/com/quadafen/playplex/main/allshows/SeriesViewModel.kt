/*
 * Binds one show tile. The aspect ratio, placeholder colour, title and overlay visibility are
 * fixed at construction. The image URL stays empty until setImageSize reports a real view size and
 * the best matching image is picked. A click opens the show's episodes through the navigation
 * logic, except on the SeriesItem.NONE placeholder.
 */
package com.quadafen.playplex.main.allshows

import android.content.res.Resources
import android.databinding.BaseObservable
import android.databinding.Bindable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View

import com.quadafen.playplex.BR
import com.quadafen.playplex.R
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.Size
import com.quadafen.playplex.domain.model.ThumbnailImageConfig
import com.quadafen.playplex.main.ClipsEpisodesNavigationLogic
import com.quadafen.playplex.main.pager.Mode
import com.quadafen.playplex.utils.images.getBestMatchImageUrlFor

/**
 * A show tile: its picture in the configured aspect ratio and its title. A tap opens the show.
 */
class SeriesViewModel(
    private val series: SeriesItem,
    private val navigationLogic: ClipsEpisodesNavigationLogic,
    thumbnailImageConfig: ThumbnailImageConfig,
    resources: Resources
) : BaseObservable() {

    @get:Bindable
    val aspectRatio: ThumbnailImageConfig.AspectRatio = thumbnailImageConfig.currentAspectRatio

    /**
     * Width over height of the aspect ratio, from its "width:height" form.
     */
    @get:Bindable
    val aspectRatioRaw: Float = aspectRatio.value.split(":")
        .mapNotNull { it.trim().toFloatOrNull() }
        .let { if (it.size == 2 && it[1] > 0f) it[0] / it[1] else 1f }

    @get:Bindable
    val placeholder: Drawable = ColorDrawable(resources.getColor(R.color.phone_carousel_placeholder))

    @get:Bindable
    val title: CharSequence = series.title

    /**
     * An empty title hides the title overlay entirely.
     */
    @get:Bindable
    val overlayVisibility: Int = if (series.title.isEmpty()) View.GONE else View.VISIBLE

    @get:Bindable
    var imageUrl: String = ""
        private set

    fun setImageSize(size: Size) {
        // A size with a zero side, as before layout, keeps the current URL and sends no
        // notification.
        if (size.width > 0 && size.height > 0) {
            imageUrl = series.images.getBestMatchImageUrlFor(size)
            notifyPropertyChanged(BR.imageUrl)
        }
    }

    fun onClicked() {
        // Placeholder tiles for slots not yet loaded are built from SeriesItem.NONE, so taps on
        // them do nothing.
        if (series != SeriesItem.NONE) {
            navigationLogic.handleViewSelected(series, Mode.EPISODES)
        }
    }
}
