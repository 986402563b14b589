/*
 * Backs a featured card with bindable selection, active and image URL state. The ribbon text,
 * drawable, padding and action label all switch on whether the card model's ribbon has a positive
 * string resource id. A click opens series detail in home mode.
 */
package com.quadafen.playplex.tv.home.featured

import android.content.res.Resources
import android.databinding.Bindable
import android.os.Bundle
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes

import com.quadafen.playplex.R
import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.databinding.delegates.bindable
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.Size
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.tv.TvMode
import com.quadafen.playplex.tv.cards.ActiveItemViewModel
import com.quadafen.playplex.tv.cards.CardModel
import com.quadafen.playplex.tv.cards.CardViewModel
import com.quadafen.playplex.tv.navigation.NavigationViewModel
import com.quadafen.playplex.tv.navigation.TvNavigator
import com.quadafen.playplex.utils.getDrawableCompat

class FeaturedCardViewModel(
    override val cardModel: CardModel,
    private val navigator: TvNavigator,
    private val resources: Resources,
    val navigationViewModel: NavigationViewModel
) : ObservableViewModel(), CardViewModel<CoreModel>, ActiveItemViewModel {
    @get:Bindable
    var selected: Boolean by bindable(false)
    @get:Bindable
    override var active: Boolean by bindable(false)
    @get:Bindable
    override var imageUrl: String by bindable("")
        /**
         * Only onViewSizeChanged writes this, which notifies bindings of the new URL.
         */
        private set

    override fun onViewSizeChanged(size: Size) {
        // The URL is recomputed on every size change.
        imageUrl = getImageUrl(size, true, 0.7f)
    }

    override fun onClicked() {
        // A click without arguments navigates with no bundle.
        onClicked(null)
    }

    fun onClicked(bundle: Bundle?) {
        // Clicks on cards whose core model is not a SeriesItem do nothing.
        val seriesItem = cardModel.coreModel as? SeriesItem ?: return
        navigator.navigateToSeriesDetail(seriesItem, TvMode.HOME, bundle)
    }

    /**
     * Example: with a ribbon id of 0, this returns series_static, there is no drawable, the
     * padding is 0 and the action is view_more.
     */
    @StringRes
    fun getRibbonText() =
        if (ribbonResourceId > 0) ribbonResourceId else R.string.series_static

    fun getRibbonDrawable() = if (ribbonResourceId > 0)
        resources.getDrawableCompat(R.drawable.ribbon_circle)
    else null

    fun getRibbonDrawablePadding() = if (ribbonResourceId > 0)
        resources.getDimensionPixelSize(R.dimen.feature_ribbon_drawable_padding)
    else 0

    @StringRes
    fun getActionText() =
        if (ribbonResourceId > 0) R.string.watch_now else R.string.view_more

    /**
     * This is read from cardModel.ribbon on every call, not cached.
     */
    @get:DrawableRes
    private val ribbonResourceId
        get() = cardModel.ribbon.stringResId
}
