package com.quadafen.playplex.error.exception

/**
 * Thrown when the country is not in any configured region.
 */
class UnsupportedMarketException(message: String, val countryCode: String) : RuntimeException(message)
