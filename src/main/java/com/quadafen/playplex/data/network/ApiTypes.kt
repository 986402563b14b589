/*
 * Maps each API environment to a string resource id, and parses a name back into an environment,
 * defaulting to LIVE.
 */
package com.quadafen.playplex.data.network

import com.quadafen.playplex.R

enum class ApiTypes (val endpoint: Int) {
    LIVE(R.string.api_type_live),
    QA(R.string.api_type_qa);

    companion object {
        @JvmStatic
        fun createFrom(value: String): ApiTypes {
            // Matching is exact and case-sensitive on the constant name, so "qa" falls back to
            // LIVE.
            return values().firstOrNull { it.name == value } ?: LIVE
        }
    }
}
