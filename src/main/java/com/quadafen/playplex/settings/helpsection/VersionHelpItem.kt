/*
 * Help row holding the app version string in data; it gets no click listener.
 */
package com.quadafen.playplex.settings.helpsection

data class VersionHelpItem(override val title: Int, val data: String, override val visible: Boolean = true) : HelpItem() {

}
