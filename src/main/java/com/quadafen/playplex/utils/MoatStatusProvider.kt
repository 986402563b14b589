/*
 * Reports the isMoatEnabled flag, read from the app configuration on each call.
 */
package com.quadafen.playplex.utils

import javax.inject.Inject

class MoatStatusProvider @Inject constructor(private val appConfigurationProvider: AppConfigurationProvider) {

    fun isEnabled() = appConfigurationProvider.getAppConfiguration().isMoatEnabled

}
