/*
 * Reads the four notifier section titles from string resources. Each property is a getter, so
 * every read looks the string up again in the injected Resources instead of caching it.
 */
package com.quadafen.bala

import android.content.res.Resources
import com.quadafen.playplex.R
import javax.inject.Inject

/**
 * The titles of the notifier's sections.
 */
class BalaSectionTitleProvider @Inject constructor(private val resources: Resources) {
    val faq: String get() = resources.getString(R.string.bala_section_faq)
    val changes: String get() = resources.getString(R.string.bala_section_changes)
    val privacyPolicy: String get() = resources.getString(R.string.bala_section_privacy_policy)
    val termsOfServiceSection: String get() = resources.getString(R.string.bala_section_terms_of_service)
}
