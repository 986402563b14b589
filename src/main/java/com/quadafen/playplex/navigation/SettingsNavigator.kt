package com.quadafen.playplex.navigation

/**
 * The screens a settings list opens.
 */
interface SettingsNavigator {
    fun showTveFlow()

    fun showContactSupport()

    fun showClosedCaptions()

    fun showTermsAndConditions()

    fun showPrivacyPolicy()
}
