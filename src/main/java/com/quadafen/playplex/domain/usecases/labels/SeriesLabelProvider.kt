/*
 * Supplies the series texts for tabs and buttons by handing six string resource ids to
 * LabelProvider, in the constructor's order.
 */
package com.quadafen.playplex.domain.usecases.labels

import android.content.res.Resources
import com.quadafen.playplex.R

class SeriesLabelProvider(resources: Resources) : LabelProvider(
    resources,
    R.string.content_label_series_short_content,
    R.string.content_label_series_long_content,
    R.string.content_label_series_button,
    R.string.content_label_series_all_seasons,
    R.string.content_label_series_season,
    R.string.content_label_series_numbered_season
)
