/*
 * Schema version numbers named for the session table's watched and group-id upgrades.
 */
package com.quadafen.playplex.session.database

object Versions {
    const val V5_ADDING_WATCHED_COLUMN_IN_SESSION = 5
    const val V6_ADDING_GROUP_ID_IN_SESSION = 6
}
