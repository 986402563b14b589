/*
 * The user counts as either authorized or not authorized, nothing in between.
 */
package com.quadafen.playplex.tv.firetv.catalog

enum class CatalogUserState {
    AUTHORIZED,
    NOT_AUTHORIZED
}
