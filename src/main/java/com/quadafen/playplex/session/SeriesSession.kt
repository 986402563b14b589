/*
 * Wraps a map of sessions so they can be looked up by id.
 */
package com.quadafen.playplex.session

import com.quadafen.playplex.session.database.SessionModel

data class SeriesSession(private val sessionMap: Map<String, SessionModel>) {

    /**
     * This is an identity check, so another instance built from an empty map reports false.
     */
    val isEmpty: Boolean
        get() = this === EMPTY

    operator fun get(mgid: String): SessionModel? {
        return sessionMap[mgid]
    }

    companion object {
        val EMPTY = SeriesSession(emptyMap())
    }
}
