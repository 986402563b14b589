/*
 * Hosts one settings page, chosen by a string-resource id carried in the launching intent.
 * createSettings builds that intent through IntentFactory and stores the id under one extra key.
 * onCreate reads the id back and installs the matching fragment in the settings container. The
 * contact-support id gives ContactSupportFragment, and every other id gives a TvPolicyFragment for
 * the policy type that policyTypeFor maps it to.
 */
package com.quadafen.playplex.tv.bala.options

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.annotation.StringRes
import android.support.v4.app.Fragment

import com.quadafen.playplex.R
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.tv.settings.AD_CHOICES
import com.quadafen.playplex.tv.settings.ARBITRATION_FAQ
import com.quadafen.playplex.tv.settings.CLOSED_CAPTIONS
import com.quadafen.playplex.tv.settings.CONTACT_SUPPORT
import com.quadafen.playplex.tv.settings.COPYRIGHT_COMPLIANCE
import com.quadafen.playplex.tv.settings.ContactSupportFragment
import com.quadafen.playplex.tv.settings.LEGAL_UPDATES
import com.quadafen.playplex.tv.settings.PRIVACY_POLICY
import com.quadafen.playplex.tv.settings.TERMS_AND_CONDITIONS
import com.quadafen.playplex.tv.settings.TV_RATINGS
import com.quadafen.playplex.tv.settings.TvPolicyFragment
import com.quadafen.playplex.tv.ui.BaseActivity
import com.quadafen.playplex.utils.intent.IntentFactory

/**
 * createSettings writes and onCreate reads this key, so both must use the same constant.
 */
private const val EXTRA_SETTINGS_TYPE = "settingsType"

/**
 * The type is the string resource of a settings grid entry, such as CONTACT_SUPPORT or one of the
 * policy constants.
 */
fun IntentFactory.createSettings(@StringRes type: Int, context: Context): Intent =
    create(context, TvSettingsFragmentContainerActivity::class.java).apply {
        putExtra(EXTRA_SETTINGS_TYPE, type)
    }

/**
 * Shows one page picked on the settings grid: contact support or one of the policies.
 */
class TvSettingsFragmentContainerActivity : BaseActivity() {

    override val contentViewId: Int
        get() = R.layout.tv_activity_settings_container

    override fun injectDependencies(savedInstanceState: Bundle?) {
        DaggerDependencies.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the fragment it already holds, and replacing it again would throw away that
        // fragment's state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.settings_container, createFragment(intent.getIntExtra(EXTRA_SETTINGS_TYPE, 0)))
                .commit()
        }
    }

    /**
     * Contact support is tested first, so its id never reaches policyTypeFor.
     */
    private fun createFragment(@StringRes type: Int): Fragment =
        if (type == CONTACT_SUPPORT) ContactSupportFragment()
        else TvPolicyFragment.newInstance(policyTypeFor(type))

    private fun policyTypeFor(@StringRes type: Int): PolicyType = when (type) {
        TERMS_AND_CONDITIONS -> PolicyType.TERMS_CONDITIONS
        PRIVACY_POLICY -> PolicyType.PRIVACY_POLICY
        LEGAL_UPDATES -> PolicyType.PRIVACY_POLICY_CHANGES
        ARBITRATION_FAQ -> PolicyType.PRIVACY_POLICY_FAQ
        COPYRIGHT_COMPLIANCE -> PolicyType.LEGAL_NOTICES
        CLOSED_CAPTIONS -> PolicyType.CLOSED_CAPTIONS
        AD_CHOICES -> PolicyType.AD_CHOICES_DISCLOSURE
        TV_RATINGS -> PolicyType.TV_RATINGS
        else -> PolicyType.UNKNOWN
    }
}
