/*
 * Gives any item type a shared contract for reporting a duration as a Long.
 */
package com.quadafen.playplex.domain.model

interface ItemWithDuration {
    val duration: Long
}
