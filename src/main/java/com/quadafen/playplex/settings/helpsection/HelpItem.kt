package com.quadafen.playplex.settings.helpsection

/**
 * A row of the help section: its title and whether it shows.
 */
sealed class HelpItem {
    abstract val title: Int
    abstract val visible: Boolean
}
