package com.quadafen.playplex.reporting.reports

/**
 * Report to notify when the user's toggled the fullscreen state for a clip.
 *
 * @param seriesTitle      The name of the selected series
 * @param seriesId         The id of the selected series
 * @param isMaximized      Is the app now running fullscreen?
 * @param mgid             The mgid of the current video
 */
class FullscreenToggleClipReport(seriesTitle: String,
                                 seriesId: String,
                                 isMaximized: Boolean,
                                 mgid: String) : FullscreenToggleReport("", seriesTitle, seriesId, isMaximized, mgid)
