package com.quadafen.playplex.cast.model

/**
 * What the cast receiver is showing.
 */
data class RemoteMetadata(
    val title: String = "",
    val subtitle: String = "",
    val image: String = ""
) {
    companion object {
        @JvmField
        val EMPTY = RemoteMetadata()
    }
}
