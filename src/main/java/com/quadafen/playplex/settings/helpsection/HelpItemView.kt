/*
 * Row view that inflates the help item layout into itself, shows the item's title and sends clicks
 * to the shared listener, keeping the item as its tag for that listener.
 */
package com.quadafen.playplex.settings.helpsection

import android.content.Context
import android.support.annotation.StringRes
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quadafen.playplex.R

class HelpItemView(context: Context?,
                   item: HelpItem,
                   onClickListener: View.OnClickListener) : LinearLayout(context) {

    init {
        View.inflate(context, R.layout.fragment_settings_help_item, this)
        // The click handler reads the item back from the tag
        tag = item
        setTitle(item.title)
        setOnClickListener(onClickListener)
    }

    private fun setTitle(@StringRes stringId: Int) {
        // The inflated layout must hold a TextView with id title, or this throws.
        val titleView: TextView = findViewById<TextView>(R.id.title)!!
        titleView.text = context.getText(stringId)
    }
}
