/*
 * Handles the screen's two actions: opening the updates, or accepting them and closing the screen.
 */
package com.quadafen.playplex.bala.options

/**
 * The options screen's two buttons.
 */
class BalaNotifierOptionsViewModel(
    private val navigator: BalaNotifierOptionsNavigator,
    private val repository: BalaNotifierOptionsRepository
) {
    fun reviewUpdates() = navigator.showUpdates()

    fun acceptConditions() {
        repository.acceptConditions()
        navigator.close()
    }
}
