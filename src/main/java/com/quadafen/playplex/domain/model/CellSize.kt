/*
 * Cell size codes matched case-insensitively, where find returns UNDEFINED for null or unknown
 * input.
 */
package com.quadafen.playplex.domain.model

enum class CellSize(val size: String) {
    S("S"),
    M("M"),
    L("L"),
    UNDEFINED("undefined");

    companion object {
        fun find(size: String?) =
            values().firstOrNull { it.size.equals(size, ignoreCase = true) } ?: UNDEFINED
    }
}
