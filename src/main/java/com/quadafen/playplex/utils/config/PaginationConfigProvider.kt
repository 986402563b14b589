/*
 * Reads the page size once at construction; zero or a negative size turns pagination off.
 */
package com.quadafen.playplex.utils.config

import com.quadafen.playplex.utils.AppConfigurationProvider
import javax.inject.Inject

class PaginationConfigProvider @Inject constructor(
    appConfigurationProvider: AppConfigurationProvider
) {
    val pageSize = appConfigurationProvider.getAppConfiguration().pageSize
    val isEnabled = pageSize > 0
}
