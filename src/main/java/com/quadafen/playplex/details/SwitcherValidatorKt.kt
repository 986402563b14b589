/*
 * The switcher is shown only for series items that have both extras and sub-items present.
 */
@file:JvmName("SwitcherValidatorKt")

package com.quadafen.playplex.details

import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel

fun CoreModel.canDisplaySwitcher(): Boolean {
    return this is SeriesItem && (isExtrasPresent && isSubItemsPresent)
}
