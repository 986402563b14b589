/*
 * Supplies the event texts for tabs and buttons by handing six string resource ids to
 * LabelProvider, in its constructor's order.
 */
package com.quadafen.playplex.domain.usecases.labels

import android.content.res.Resources
import com.quadafen.playplex.R

class EventLabelProvider(resources: Resources) : LabelProvider(
    resources,
    R.string.content_label_event_short_content,
    R.string.content_label_event_long_content,
    R.string.content_label_event_button,
    R.string.content_label_event_all_seasons,
    R.string.content_label_event_season,
    R.string.content_label_event_numbered_season
)
