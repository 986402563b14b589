package com.quadafen.net;

/**
 * The kind of network the device is connected through.
 */
public enum ConnectionType {
    None,
    Wifi,
    Cellular,
    Other
}
