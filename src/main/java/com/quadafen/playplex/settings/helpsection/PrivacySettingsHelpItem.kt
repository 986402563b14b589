/*
 * Help row that opens GDPR privacy settings; the mapper shows it only when isGdpr is true.
 */
package com.quadafen.playplex.settings.helpsection

data class PrivacySettingsHelpItem(override val title: Int, override val visible: Boolean = true) : HelpItem() {
}
