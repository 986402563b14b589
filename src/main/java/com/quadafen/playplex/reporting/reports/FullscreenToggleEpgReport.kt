package com.quadafen.playplex.reporting.reports

/**
 * Report to notify the user's toggled the fullscreen state for the epg.
 *
 * @param mgid        The mgid of the currently playing video
 * @param isMaximized Is the app now running fullscreen?
 */
class FullscreenToggleEpgReport(mgid: String, isMaximized: Boolean) : FullscreenToggleReport("", "", "", isMaximized, mgid) {

    /**
     * Prints only mgid. Episode and series are always empty strings for this report.
     */
    override fun toString(): String {
        return "FullscreenToggleEpgReport{" +
                "mgid=" + mgid +
                '}'.toString()
    }
}
