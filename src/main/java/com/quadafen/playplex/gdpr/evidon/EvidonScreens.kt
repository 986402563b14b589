package com.quadafen.playplex.gdpr.evidon

/**
 * The consent screens the navigator can open.
 */
interface EvidonScreens {
    fun showManagePreferences()
}
