/*
 * Holds the help rows for data binding and turns a row click into navigation. Rows come from the
 * mapper once, at construction, and are exposed as the bindable helpItems. A click arrives as the
 * tapped view, whose tag holds its HelpItem, and each clickable kind routes to one
 * SettingsNavigator screen.
 */
package com.quadafen.playplex.settings.helpsection

import android.databinding.Bindable
import android.view.View
import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.databinding.delegates.bindable
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.settings.SettingsNavigator

class HelpSectionViewModel(private val settingsNavigator: SettingsNavigator, helSectionMapper: HelpItemMapper) : ObservableViewModel() {

    val items = helSectionMapper.items()

    @get:Bindable
    var helpItems: List<HelpItem> by bindable(items)


    fun onHelpRowClick(view: View) {
        // The cast relies on the view being a HelpItemView, which sets its tag to the item; a view
        // with another tag or none throws here.
        val item = view.tag as HelpItem
        when (item) {
            is PrivacySettingsHelpItem -> {
                onGdprClicked()
            }

            is ContactHelpItem -> {
                onContactSupportClick()
            }

            is PolicyHelpItem -> {
                onLegalRowClick(item.data)
            }

            // The version row is built without this click listener.
            is VersionHelpItem -> Unit
        }
    }

    private fun onLegalRowClick(policyType: PolicyType) {
        settingsNavigator.showPolicyScreen(policyType)
    }

    private fun onGdprClicked() {
        settingsNavigator.showGdpr()
    }

    private fun onContactSupportClick() {
        settingsNavigator.showCustomerSupport()
    }
}
