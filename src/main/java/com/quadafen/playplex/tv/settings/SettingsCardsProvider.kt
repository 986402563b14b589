/*
 * Builds the ordered list of settings card view models. A list of string resource ids is filled
 * with two fixed cards, then the legal cards the policy info allows, then an optional
 * voice-commands card. Each id is then wrapped in a SettingsCardViewModel that uses the injected
 * Resources.
 */
package com.quadafen.playplex.tv.settings

import android.content.res.Resources
import android.support.annotation.StringRes
import com.quadafen.bala.domain.PolicyInfo
import com.quadafen.playplex.FeaturesConfig
import javax.inject.Inject

class SettingsCardsProvider @Inject
constructor(private val resources: Resources,
    private val featuresConfig: FeaturesConfig) {

    // The order is fixed: provider, contact support, legal cards, then voice commands. For
    // example, policy info with only hasPrivacyPolicy set and Alexa enabled gives four cards:
    // TV_PROVIDER, CONTACT_SUPPORT, PRIVACY_POLICY, VOICE_COMMANDS.
    fun createCards(policyInfo: PolicyInfo?): List<SettingsCardViewModel> =
            ArrayList<Int>()
                    .apply {
                        addTveCard(this)
                        addContactSupportCard(this)

                        addLegalCards(this, policyInfo)

                        addAlexaCard(this)
                    }
                    .map { createCard(it) }

    private fun createCard(@StringRes stringRes: Int) = SettingsCardViewModel(resources, stringRes)

    private fun addTveCard(list: ArrayList<Int>) = list.add(TV_PROVIDER)

    private fun addContactSupportCard(list: ArrayList<Int>) = list.add(CONTACT_SUPPORT)

    // A null policyInfo adds no legal cards. Otherwise each true flag adds its card in the order
    // written below, and the caller ignores the returned PolicyInfo.
    private fun addLegalCards(list: ArrayList<Int>, policyInfo: PolicyInfo?) =
            policyInfo
                    ?.apply {
                        if (hasTermsOfService) list.add(TERMS_AND_CONDITIONS)
                        if (hasPrivacyPolicy) list.add(PRIVACY_POLICY)
                        if (hasLegalUpdates) list.add(LEGAL_UPDATES)
                        if (hasArbitrationFaq) list.add(ARBITRATION_FAQ)
                        if (hasCopyright) list.add(COPYRIGHT_COMPLIANCE)
                        if (hasClosedCaptions) list.add(CLOSED_CAPTIONS)
                        if (hasAdChoices) list.add(AD_CHOICES)
                        if (hasTvRatings) list.add(TV_RATINGS)
                    }


    // The voice-commands card is added only when the feature flag is on, and it always comes last.
    private fun addAlexaCard(list: ArrayList<Int>) {
        if (featuresConfig.isAlexaEnabled) {
            list.add(VOICE_COMMANDS)
        }
    }
}
