package com.quadafen.playplex.tv.seriesdetails

import android.content.res.Resources
import com.quadafen.playplex.R

/**
 * The elevations of a series-details card, in pixels: lying flat while another card is selected,
 * raised while it is the selected one.
 */
val Resources.elevationUnselected: Float
    get() = getDimension(R.dimen.tv_series_details_card_elevation_unselected)

val Resources.elevationSelected: Float
    get() = getDimension(R.dimen.tv_series_details_card_elevation_selected)
