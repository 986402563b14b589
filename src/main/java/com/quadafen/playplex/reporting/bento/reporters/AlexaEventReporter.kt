package com.quadafen.playplex.reporting.bento.reporters

import com.quadafen.playplex.reporting.Tracker

/**
 * Keeps the page the user is on, so a voice command can be reported against it.
 */
class AlexaEventReporter(private val tracker: Tracker) {

    private var activityPage = ""

    /**
     * A show's page is named by its title after the prefix, e.g. "Show/" and "Title".
     */
    fun setActivityPage(page: String, title: String? = null) {
        activityPage = page + (title ?: "")
    }
}
