package com.quadafen.android.gdpr

/**
 * The consent options, by the tracker id the consent service reports them under.
 */
enum class TrackerType(val id: Int) {
    MEGABEACON(1),
    ADOBE_MARKETING_CLOUD(2),
    COMSCORE(3),
    FREEWHEEL(4),
    FACEBOOK(5),
    TUNE_MOBILEAPPTRACKING(6)
}
