/*
 * Sets the alpha of each tab's custom view from which tab is selected, using the two alpha
 * constants of DetailsTabLayout.
 */
package com.quadafen.playplex.utils

import android.support.design.widget.TabLayout
import com.quadafen.playplex.details.DetailsTabLayout

object TabLayoutUtils {

    /** Shows the selected tab fully and the others faded. */
    @JvmStatic
    fun applyColorForTab(tabLayout: TabLayout) {
        for (index in 0 until tabLayout.tabCount) {
            // Tabs without a custom view are skipped. Nothing here listens for selection changes,
            // so callers must run this again after each one.
            tabLayout.getTabAt(index)?.customView?.alpha =
                    if (index == tabLayout.selectedTabPosition) DetailsTabLayout.TAB_SELECTED_ALPHA_VALUE
                    else DetailsTabLayout.TAB_UNSELECTED_ALPHA_VALUE
        }
    }
}
