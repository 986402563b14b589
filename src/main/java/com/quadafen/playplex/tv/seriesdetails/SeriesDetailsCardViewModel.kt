/*
 * Provides an abstract data-binding view model for a TV series-details card, exposing
 * selection-driven visuals: elevation, scale, scale origin, alpha and text ellipsis. Callers set
 * cardSelected and rowSelected, and each derived getter is declared Bindable on one of them so
 * bound views refresh when it changes. Dimension values live in a companion that every constructor
 * fills and that computes them lazily on first read. Subclasses supply the labels and the
 * CoreModel type.
 */
package com.quadafen.playplex.tv.seriesdetails

import android.content.res.Resources
import android.databinding.Bindable
import android.support.annotation.DimenRes
import android.text.TextUtils.TruncateAt
import com.quadafen.playplex.R
import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.databinding.animation.AnimationOrigin
import com.quadafen.playplex.databinding.delegates.bindable
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.Size
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.tv.cards.CardModel
import com.quadafen.playplex.tv.cards.CardViewModel
import com.quadafen.playplex.tv.navigation.TvNavigator
import com.quadafen.playplex.utils.unsafeLazy
import com.quadafen.playplex.utils.delegates.delay
import com.quadafen.playplex.utils.delegates.observable.doOnNext
import java.util.concurrent.TimeUnit

abstract class SeriesDetailsCardViewModel<out T : CoreModel>(
    cardModel: CardModel,
    seriesItem: SeriesItem = SeriesItem.EMPTY,
    resources: Resources,
    protected val navigator: TvNavigator,
    @DimenRes metaHeightRes: Int
) : ObservableViewModel(),
    CardViewModel<T> {

    override var cardModel: CardModel = cardModel
    protected var seriesItem: SeriesItem = seriesItem
        protected set
    protected val resources: Resources = resources

    init {
        // The companion is shared by all instances, so each construction overwrites these values.
        // The lazy values below are computed once, from whatever values are set at their first
        // access.
        ResourceContainer.resources = resources
        ResourceContainer.metaHeightRes = metaHeightRes
    }

    private companion object ResourceContainer {
        lateinit var resources: Resources
        var metaHeightRes: Int = 0

        val ELEVATION_UNSELECTED by unsafeLazy { resources.elevationUnselected }
        val ELEVATION_SELECTED by unsafeLazy { resources.elevationSelected }
        val SCALE_ORIGIN by unsafeLazy {
            val thumbnailHeight = resources.getDimension(R.dimen.tv_series_details_card_thumbnail_height)
            val metaDataHeight = resources.getDimension(metaHeightRes)
            // This places the pivot at the thumbnail's vertical centre, as a fraction of the whole
            // card height. For example, a 100 thumbnail with 50 of metadata gives 50 / 150 ≈ 0.33.
            val originY = (thumbnailHeight / 2) / (thumbnailHeight + metaDataHeight)
            return@unsafeLazy AnimationOrigin(yValue = originY)
        }
        val SCALE_ORIGIN_INVERSE = AnimationOrigin(yValue = 0.0f)
    }

    val elevationUnselected: Float
        get() = ELEVATION_UNSELECTED
    val elevationSelected: Float
        get() = ELEVATION_SELECTED

    val scaleOrigin: AnimationOrigin
        get() = SCALE_ORIGIN
    val scaleOriginInverse: AnimationOrigin
        get() = SCALE_ORIGIN_INVERSE

    abstract val primaryLabel: CharSequence
    abstract val secondaryLabel: CharSequence

    @get:Bindable("cardSelected")
    val truncateAt: TruncateAt
        get() {
            // The marquee scrolls only while the card is selected. Otherwise the text ends with an
            // ellipsis.
            return if (cardSelected) TruncateAt.MARQUEE else TruncateAt.END
        }

    @get:Bindable
    var cardSelected: Boolean
            by bindable(false)
            .doOnNext {
                // Each change pushes the new ellipsis mode into truncateAtDelayed. Only MARQUEE is
                // held back 500 ms, so END applies immediately on deselection.
                truncateAtDelayed = truncateAt
            }

    @get:Bindable
    var rowSelected: Boolean by bindable(false)

    /**
     * This value lags behind the [cardSelected] value, because we don't want
     * to have [TextView] in a marquee state
     * before the card anim completes. If you bind the TextView's
     * android:ellipsize value to this field,
     * you get this behavior.
     */
    @get:Bindable
    var truncateAtDelayed by bindable(
        truncateAt
    ).delay(
        500,
        TimeUnit.MILLISECONDS,
        onlyIf = { it == TruncateAt.MARQUEE }
    )
        private set

    @get:Bindable
    override var imageUrl: String by bindable("")

    @Bindable("cardSelected")
    fun getElevation() = if (cardSelected) ELEVATION_SELECTED else ELEVATION_UNSELECTED

    @Bindable("cardSelected")
    fun getScaleTo() = if (cardSelected) scaleSelected else scaleUnselected

    /**
     * Scaling a child by this cancels the parent's scale, so the child keeps its size. For
     * example, 1 / 1.15 ≈ 0.87.
     */
    @Bindable("cardSelected")
    fun getScaleToInverse() = 1f / getScaleTo()

    @Bindable("rowSelected")
    fun getAlpha() = if (rowSelected) alphaSelected else alphaUnselected

    val alphaSelected = 1.0f
    /**
     * This is open so that subclasses can change how dimmed an unselected row appears.
     */
    open val alphaUnselected = 0.7f

    val animationDurationMillis = 200L

    val scaleSelected = 1.15f
    val scaleUnselected = 1.00f

    override fun onViewSizeChanged(size: Size) {
        // The image URL is recomputed on every size change, so the image follows the current view
        // size.
        imageUrl = getImageUrl(size, true, 0.7f)
    }

    override fun onRowSelectedChange(selected: Boolean) {
        rowSelected = selected
    }
}
