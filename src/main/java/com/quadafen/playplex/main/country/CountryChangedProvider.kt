/*
 * The read side of the country-changed flag: it answers whether the country changed and has not
 * yet been handled.
 */
package com.quadafen.playplex.main.country

interface CountryChangedProvider {
    fun didCountryChange(): Boolean
}
