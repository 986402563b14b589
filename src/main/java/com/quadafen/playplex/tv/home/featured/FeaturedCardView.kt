package com.quadafen.playplex.tv.home.featured

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet

import com.quadafen.playplex.tv.cards.SelectableCardView
import com.quadafen.playplex.tv.navigation.NavigationViewModel

/**
 * The large card of the featured row. The featured row is the top row, so the navigation strip
 * shows while one of its cards is focused.
 */
class FeaturedCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SelectableCardView(context, attrs, defStyleAttr) {

    private var navigationViewModel: NavigationViewModel? = null

    fun setNavigationViewModel(navigationViewModel: NavigationViewModel) {
        this.navigationViewModel = navigationViewModel
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        if (gainFocus) navigationViewModel?.visible = true
    }
}
