package com.quadafen.playplex.reporting.reports

import android.net.UrlQuerySanitizer
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * This is the deeplink report for when a deeplink is opened.
 */
class DeeplinkReport(val destinationPageName: String,
                     deeplink: String?) : Report {

    /**
     * Null when the deeplink has neither an xrs nor an XRS parameter.
     */
    val campaign: String?

    /**
     * Parses the url for its campaign name to report.
     */
    init {
        val deeplinkParser = UrlQuerySanitizer()
        // Keeps every character of the value except NUL.
        val nullLegalQuery = UrlQuerySanitizer.getAllButNulLegal()
        // Both spellings are registered. Lowercase is read first, so it wins when both appear.
        deeplinkParser.registerParameter("xrs", nullLegalQuery)
        deeplinkParser.registerParameter("XRS", nullLegalQuery)

        if (deeplink != null) deeplinkParser.parseUrl(deeplink)

        // Attempt to get the value, if it can't then check for the capitalized name, if that's null
        // too there just is no campaign name to report. Null is legal.
        campaign = deeplinkParser.getValue("xrs") ?: deeplinkParser.getValue("XRS")
    }

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
