/*
 * Gives any item type a shared contract for exposing a String key.
 */
package com.quadafen.playplex.domain.model

interface ItemWithKey {
    val key: String
}
