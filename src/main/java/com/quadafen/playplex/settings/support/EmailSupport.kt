/*
 * Opens an email to the support address of the current brand and country, with a fixed subject
 * string and a body that lists device, system, app, locale and TV provider details, one per line.
 * A missing address becomes an empty recipient rather than null.
 */
package com.quadafen.playplex.settings.support

import android.app.Activity
import android.content.res.Resources
import android.os.Build
import com.quadafen.playplex.R
import com.quadafen.playplex.config.BrandAndCountry
import com.quadafen.playplex.config.PlayPlexBuildConfig
import com.quadafen.playplex.dagger.module.HardwareConfig
import com.quadafen.playplex.tve.impl.TveServiceSettingsHelper
import com.quadafen.playplex.utils.LocaleDetails
import com.quadafen.playplex.utils.email.EmailContent
import com.quadafen.playplex.utils.email.EmailSender
import com.quadafen.playplex.utils.system.AndroidVersions

/**
 * Support by email to the market's support address, with what support needs to know about the
 * device and the app.
 */
class EmailSupport(
    private val hardwareConfig: HardwareConfig,
    private val androidVersions: AndroidVersions,
    private val resources: Resources,
    private val brandAndCountry: BrandAndCountry,
    private val tveServiceSettingsHelper: TveServiceSettingsHelper,
    private val buildConfig: PlayPlexBuildConfig,
    private val localeDetails: LocaleDetails,
    private val emailSender: EmailSender
) : CustomerSupport {

    override fun contact(activity: Activity) {
        emailSender.send(activity, EmailContent(brandAndCountry.email.orEmpty(), resources.getString(R.string.support_email_subject), body()))
    }

    /**
     * The six lines are joined by single newlines, and the postfix adds two more after the last
     * line, leaving a blank line under the details.
     */
    private fun body() = listOf(
        "Device: ${hardwareConfig.manufacturer} ${hardwareConfig.deviceModel}",
        "Android: ${Build.VERSION.RELEASE}",
        "App version: ${buildConfig.appPublicVersionName}",
        "Country: ${localeDetails.countryCode}",
        "Language: ${localeDetails.deviceLocale}",
        "TV provider: ${tveServiceSettingsHelper.getTVEProviderName()}"
    ).joinToString("\n", postfix = "\n\n")
}
