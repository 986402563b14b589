/*
 * Builds the ordered list of help rows from the policy links, the GDPR flag and the app version,
 * then drops rows marked hidden. Each policy row is kept only when its URL is non-empty, the
 * privacy settings row only when isGdpr is true, and the contact and version rows always.
 */
package com.quadafen.playplex.settings.helpsection

import com.quadafen.bala.domain.PolicyInfo
import com.quadafen.playplex.R
import com.quadafen.playplex.domain.model.PolicyType

class HelpItemMapper(val policyInfo: PolicyInfo,
                     val isGdpr: Boolean,
                     val appVersion: String) {

    /**
     * List order is screen order, since the binding adapter adds views as it iterates. For
     * example, with an empty tvRatingsUrl and isGdpr false, nine of the eleven rows remain.
     */
    fun items(): List<HelpItem> {
        return listOf<HelpItem>(PolicyHelpItem(R.string.terms_conditions, policyInfo.termsOfServiceUrl.isNotEmpty(), PolicyType.TERMS_CONDITIONS),
                PolicyHelpItem(R.string.privacy_policy, policyInfo.privacyPolicyUrl.isNotEmpty(), PolicyType.PRIVACY_POLICY),
                PrivacySettingsHelpItem(R.string.privacy_preferences, isGdpr),
                PolicyHelpItem(R.string.privacy_legal_updates, policyInfo.privacyPolicyChangesUrl.isNotEmpty(), PolicyType.PRIVACY_POLICY_CHANGES),
                PolicyHelpItem(R.string.privacy_arbitration_faq, policyInfo.privacyPolicyFaqsUrl.isNotEmpty(), PolicyType.PRIVACY_POLICY_FAQ),
                PolicyHelpItem(R.string.privacy_copyright_compliance, policyInfo.copyrightNoticeUrl.isNotEmpty(), PolicyType.LEGAL_NOTICES),
                PolicyHelpItem(R.string.privacy_closed_captioning, policyInfo.closedCaptionSupportUrl.isNotEmpty(), PolicyType.CLOSED_CAPTIONS),
                PolicyHelpItem(R.string.privacy_ad_choices, policyInfo.adChoicesDisclosureUrl.isNotEmpty(), PolicyType.AD_CHOICES_DISCLOSURE),
                PolicyHelpItem(R.string.privacy_tv_ratings, policyInfo.tvRatingsUrl.isNotEmpty(), PolicyType.TV_RATINGS),
                ContactHelpItem(R.string.contact),
                VersionHelpItem(R.string.version, appVersion))
                .filter { it.visible }
    }
}
