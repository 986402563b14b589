/*
 * Helpers for CoordinatorLayout children; isAnchoredTo returns false when the view lacks
 * CoordinatorLayout params.
 */
package com.quadafen.playplex.utils.coordinator

import android.support.design.widget.CoordinatorLayout
import android.view.View

val View.coordinatorParams get() = layoutParams as? CoordinatorLayout.LayoutParams

fun View.isAnchoredTo(otherView: View): Boolean {
    return coordinatorParams?.let { params ->
        params.anchorId == otherView.id
    } ?: false
}
