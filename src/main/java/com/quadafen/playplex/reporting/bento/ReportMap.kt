/*
 * Collects string report values for BentoController, and every map starts out holding the brand
 * ID.
 */
package com.quadafen.playplex.reporting.bento

import com.quadafen.playplex.reporting.bento.constants.ReportingNames

class ReportMap(brandID: String) {

    private val contextData: MutableMap<String, String> = mutableMapOf(ReportingNames.BRAND_ID to brandID)

    /**
     * Returns the live backing map, not a copy.
     */
    fun toMap() = contextData

    fun put(key: String, value: String?) {
        // Null values are stored as empty strings, so every value in the map is non-null.
        contextData.put(key, value ?: "")
    }

    fun get(key: String): String? = contextData[key]

}
