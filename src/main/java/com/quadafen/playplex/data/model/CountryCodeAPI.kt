/*
 * Carries one country code, which is non-null, unlike the sibling models.
 */
package com.quadafen.playplex.data.model

data class CountryCodeAPI (
    val countryCode: String
)
