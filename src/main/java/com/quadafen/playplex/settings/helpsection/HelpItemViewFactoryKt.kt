/*
 * Picks the view for a help item: version rows get a view without the click listener, and every
 * other kind gets a HelpItemView.
 */
package com.quadafen.playplex.settings.helpsection

import android.view.View
import android.widget.LinearLayout

fun LinearLayout.createItem(item: HelpItem, onClickListener: View.OnClickListener): View {
    return when (item) {
        is PolicyHelpItem, is PrivacySettingsHelpItem, is ContactHelpItem -> {
            HelpItemView(context, item, onClickListener)
        }
        is VersionHelpItem -> {
            VersionItemView(context, item)
        }

    }
}
