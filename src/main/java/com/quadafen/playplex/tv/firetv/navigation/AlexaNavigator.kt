package com.quadafen.playplex.tv.firetv.navigation

/**
 * The screens only Fire TV has: the voice-control introduction.
 */
interface AlexaNavigator {
    fun showAlexaIntroductionActivityOnce()
    fun showAlexaIntroductionActivityFromSettings()
}
