package com.quadafen.playplex.tv.cards

/**
 * An item that is the active one of its row, such as the current season tab.
 */
interface ActiveItemViewModel {
    var active: Boolean
}
