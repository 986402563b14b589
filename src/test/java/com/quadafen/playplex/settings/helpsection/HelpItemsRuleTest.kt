/*
 * rows builds the help items from a PolicyInfo and a GDPR flag with HelpItemMapper and reduces
 * each item to a pair: its title resource and its data. The data is the policy type for a policy
 * row, the version string for the version row, and null for any other row. The first check uses a
 * PolicyInfo with every address set and GDPR on; the second sets one address at a time with GDPR
 * off.
 */
package com.quadafen.playplex.settings.helpsection

import com.quadafen.bala.domain.PolicyInfo
import com.quadafen.playplex.R
import com.quadafen.playplex.domain.model.PolicyType
import org.junit.Assert.assertEquals
import org.junit.Test

/** The settings' help rows: a policy row only where the configuration names its text, privacy choices only under GDPR. */
class HelpItemsRuleTest {

    /**
     * The safe casts leave null as data for rows that are neither policy nor version rows, such as
     * privacy preferences and contact.
     */
    private fun rows(policyInfo: PolicyInfo, isGdpr: Boolean) = HelpItemMapper(policyInfo, isGdpr, "11.44.0.1").items()
        .map { listOf(it.title, (it as? PolicyHelpItem)?.data ?: (it as? VersionHelpItem)?.data) }

    @Test
    fun eachPolicyRowFollowsItsOwnAddressAndPrivacyChoicesFollowGdpr() {
        // Every address has a value here, so no policy row can be left out for lack of one.
        val all = PolicyInfo("c", "f", 0L, "cc", "n", "p", "t", "a", "r")
        // Order is part of the rule: privacy preferences sits between privacy policy and legal
        // updates, and contact and version close the list.
        assertEquals(listOf(
            listOf(R.string.terms_conditions, PolicyType.TERMS_CONDITIONS),
            listOf(R.string.privacy_policy, PolicyType.PRIVACY_POLICY),
            listOf(R.string.privacy_preferences, null),
            listOf(R.string.privacy_legal_updates, PolicyType.PRIVACY_POLICY_CHANGES),
            listOf(R.string.privacy_arbitration_faq, PolicyType.PRIVACY_POLICY_FAQ),
            listOf(R.string.privacy_copyright_compliance, PolicyType.LEGAL_NOTICES),
            listOf(R.string.privacy_closed_captioning, PolicyType.CLOSED_CAPTIONS),
            listOf(R.string.privacy_ad_choices, PolicyType.AD_CHOICES_DISCLOSURE),
            listOf(R.string.privacy_tv_ratings, PolicyType.TV_RATINGS),
            listOf(R.string.contact, null),
            listOf(R.string.version, "11.44.0.1")), rows(all, true))

        // Each key sets only one address. With GDPR off, the list must be that policy's row
        // followed by contact and version, so no other policy row and no privacy preferences row
        // may appear.
        mapOf(PolicyInfo(termsOfServiceUrl = "t") to R.string.terms_conditions,
            PolicyInfo(privacyPolicyUrl = "p") to R.string.privacy_policy,
            PolicyInfo(privacyPolicyChangesUrl = "c") to R.string.privacy_legal_updates,
            PolicyInfo(privacyPolicyFaqsUrl = "f") to R.string.privacy_arbitration_faq,
            PolicyInfo(copyrightNoticeUrl = "n") to R.string.privacy_copyright_compliance,
            PolicyInfo(closedCaptionSupportUrl = "cc") to R.string.privacy_closed_captioning,
            PolicyInfo(adChoicesDisclosureUrl = "a") to R.string.privacy_ad_choices,
            PolicyInfo(tvRatingsUrl = "r") to R.string.privacy_tv_ratings
        ).forEach { (alone, row) ->
            assertEquals(listOf(row, R.string.contact, R.string.version), rows(alone, false).map { it[0] })
        }
    }
}
