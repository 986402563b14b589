/*
 * Cast device name, defaulting to empty, with a shared EMPTY instance.
 */
package com.quadafen.playplex.cast

data class DeviceInfo(val name: String = "") {
    companion object {
        @JvmField val EMPTY = DeviceInfo()
    }
}
