/*
 * Inflates the shared help item layout into itself and sets its title text to the item's title
 * string, a space, then the item's data.
 */
package com.quadafen.playplex.settings.helpsection

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quadafen.playplex.R

/**
 * The version row: its title followed by the app version.
 */
class VersionItemView(context: Context?, item: VersionHelpItem) : LinearLayout(context) {

    init {
        View.inflate(context, R.layout.fragment_settings_help_item, this)
        findViewById<TextView>(R.id.title)!!.text = "${resources.getString(item.title)} ${item.data}"
    }
}
