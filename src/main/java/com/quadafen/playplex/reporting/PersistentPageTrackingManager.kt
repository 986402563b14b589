/*
 * Keeps the last visited page in memory and in SharedPreferences under a subclass-specific key, so
 * the value persists beyond the in-memory cache. Subclasses choose the key suffix and how a
 * PageInfo becomes a string.
 */
package com.quadafen.playplex.reporting

import android.content.SharedPreferences
import com.quadafen.playplex.reporting.pageinfo.PageInfo

abstract class PersistentPageTrackingManager(
    private val sharedPreferences: SharedPreferences
) : PageTrackingManager {

    private var cachedPage: String? = null

    abstract val customKey: String
    abstract fun buildPageInfoValue(pageInfo: PageInfo): String

    override fun setLastPageVisited(pageInfo: PageInfo) {
        cachedPage = buildPageInfoValue(pageInfo)
        sharedPreferences.edit().putString(key, cachedPage).apply()
    }

    override val lastVisitedPage: String
        get() {
            // A null or blank cache falls back to the stored value, which defaults to an empty
            // string.
            if (cachedPage.isNullOrBlank()) {
                cachedPage = sharedPreferences.getString(key, "")
            }
            return cachedPage ?: ""
        }

    private companion object {
        const val KEY_PREV_PAGE = "prev_page_"
    }

    val key
        get() = "$KEY_PREV_PAGE$customKey"
}
