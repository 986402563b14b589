/*
 * Supplies the editorial texts for tabs and buttons by handing six string resource ids to
 * LabelProvider, in the order its constructor expects.
 */
package com.quadafen.playplex.domain.usecases.labels

import android.content.res.Resources
import com.quadafen.playplex.R

class EditorialLabelProvider(resources: Resources) : LabelProvider(
    resources,
    R.string.content_label_editorial_short_content,
    R.string.content_label_editorial_long_content,
    R.string.content_label_editorial_button,
    R.string.content_label_editorial_all_seasons,
    R.string.content_label_editorial_season,
    R.string.content_label_editorial_numbered_season
)
