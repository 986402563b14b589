/*
 * Supplies the movie texts for tabs and buttons by handing six string resource ids to
 * LabelProvider, in its constructor's order.
 */
package com.quadafen.playplex.domain.usecases.labels

import android.content.res.Resources
import com.quadafen.playplex.R

class MovieLabelProvider(resources: Resources) : LabelProvider(
    resources,
    R.string.content_label_movie_short_content,
    R.string.content_label_movie_long_content,
    R.string.content_label_movie_button,
    R.string.content_label_movie_all_seasons,
    R.string.content_label_movie_season,
    R.string.content_label_movie_numbered_season
)
