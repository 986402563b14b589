/*
 * Carries a cast reply, and NONE is a shared all-default instance with UNKNOWN type and zero
 * timestamp.
 */
package com.quadafen.playplex.cast.model

data class CastResponse(
        val type : Type? = Type.UNKNOWN,
        val message: Message? = null,
        val mgid: String? = null,
        val timestamp: Long = 0
) {
    companion object {
        @JvmField
        val NONE = CastResponse()
    }
}
