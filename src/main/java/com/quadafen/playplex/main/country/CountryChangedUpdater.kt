/*
 * The write side of the country-changed flag: it marks the country as changed, or clears the mark
 * once handled.
 */
package com.quadafen.playplex.main.country

interface CountryChangedUpdater {
    fun notifyCountryChangeHandled()

    fun notifyCountryChanged()
}
