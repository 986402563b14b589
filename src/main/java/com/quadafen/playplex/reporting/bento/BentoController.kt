/*
 * Sends page-view and link reports to Bento as a BasicPageReport built from a ReportMap's
 * contents, and sets Bento's TVE origin to the settings or video-flow page name. Links and page
 * views take the same path. Any exception thrown while reporting goes to ExceptionHandler instead
 * of reaching the caller.
 */
package com.quadafen.playplex.reporting.bento

import com.quadafen.android.bento.Bento
import com.quadafen.android.bento.report.BasicPageReport
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.utils.log.Log
import javax.inject.Inject

class BentoController @Inject constructor(private val exceptionHandler: ExceptionHandler) {
    companion object {
        const val TAG: String = "REPORTING_TAG"
    }

    fun setTveOriginSettings() = setTveOrigin(ReportingValues.PageName.SETTINGS)

    fun setTveOriginVideoFlow() = setTveOrigin(ReportingValues.PageName.VIDEOFLOW)

    private fun setTveOrigin(tveOrigin: String) {
        Bento.setTveOrigin(tveOrigin)
    }

    /**
     * A link is reported exactly like a page view, with no separate report type.
     */
    fun reportLink(dataMap: ReportMap) = reportPageView(dataMap)

    fun reportPageView(dataMap: ReportMap) {
        try {
            reportToBento(dataMap.toMap())
        } catch (e: Exception) {
            // Handling the exception here keeps a reporting failure from propagating into the
            // caller's flow.
            exceptionHandler.handleException("Failed to fire report for: ", e)
        }
    }

    private fun reportToBento(data: Map<String, String>) {
        Log.d(TAG, "REPORTING PAGE VIEW WITH VALUES: $data")
        val report = BasicPageReport()
        // The HashMap copy means later ReportMap.put calls do not change a report that has already
        // been handed to Bento.
        report.customParams = HashMap(data)
        Bento.report(report)
    }
}
