/*
 * Help row that opens customer support when clicked, visible by default.
 */
package com.quadafen.playplex.settings.helpsection

data class ContactHelpItem(override val title: Int, override val visible: Boolean = true) : HelpItem() {

}
