package com.quadafen.playplex.cast

/**
 * Tells a listener when cast devices come and go.
 */
interface CastRouting {
    fun register(castAvailabilityChanged: CastAvailabilityChanged)

    companion object {
        val EMPTY: CastRouting = object : CastRouting {
            override fun register(castAvailabilityChanged: CastAvailabilityChanged) {}
        }
    }
}

interface CastAvailabilityChanged {
    fun onCastAvailable(isAvailable: Boolean)
}
