/*
 * Shares a series through the system chooser, with the series title as the subject.
 */
package com.quadafen.playplex.details.series

import android.app.Activity
import android.content.Intent
import com.quadafen.playplex.domain.model.SeriesItem

/**
 * Opens the system share sheet with a series' title and web address.
 */
class ShareManager(private val activity: Activity) {

    fun shareContent(seriesItem: SeriesItem) {
        // Blank parts are dropped. For example, a blank URL leaves just the title with no trailing
        // newline.
        val text = listOf(seriesItem.title, seriesItem.canonicalUrl).filter { it.isNotBlank() }.joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, seriesItem.title)
            .putExtra(Intent.EXTRA_TEXT, text)
        // The chooser is headed with the series title.
        activity.startActivity(Intent.createChooser(intent, seriesItem.title))
    }
}
