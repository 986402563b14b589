/*
 * Supplies the fight texts for tabs and buttons by handing six string resource ids to
 * LabelProvider, in its constructor's order.
 */
package com.quadafen.playplex.domain.usecases.labels

import android.content.res.Resources
import com.quadafen.playplex.R

class FightLabelProvider(resources: Resources) : LabelProvider(
    resources,
    R.string.content_label_fight_short_content,
    R.string.content_label_fight_long_content,
    R.string.content_label_fight_button,
    R.string.content_label_fight_all_seasons,
    R.string.content_label_fight_season,
    R.string.content_label_fight_numbered_season
)
