package com.quadafen.playplex.video

/**
 * Player controls that change while an ad plays.
 */
interface AdDependentControls {
    fun adjustControlsForAdExperience()

    fun revertControlsFromAdExperience()
}
