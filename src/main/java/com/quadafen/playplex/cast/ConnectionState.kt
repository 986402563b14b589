/*
 * Cast session connection phases; CONNECTING and CONNECTED both count as connected-or-connecting.
 */
package com.quadafen.playplex.cast

enum class ConnectionState {
    CONNECTING, CONNECTED, DISCONNECTED;

    val isConnectedOrConnecting: Boolean get() = this == CONNECTING || this == CONNECTED
}
