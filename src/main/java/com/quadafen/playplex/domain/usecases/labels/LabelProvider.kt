package com.quadafen.playplex.domain.usecases.labels

import android.content.res.Resources
import android.support.annotation.StringRes

/**
 * The words a content type uses for its tabs and buttons: "Episodes" and "Season 2" for a series,
 * "Fights" for fights, and so on. EMPTY gives empty texts.
 */
open class LabelProvider(
    private val resources: Resources?,
    @StringRes private val shortContentTab: Int,
    @StringRes private val longContentTab: Int,
    @StringRes private val buttonText: Int,
    @StringRes private val allSeasonsTabName: Int,
    @StringRes private val seasonTabName: Int,
    @StringRes private val numberedSeasonTabName: Int
) {

    fun provideShortContentTab(): String = text(shortContentTab)

    fun provideLongContentTab(): String = text(longContentTab)

    fun provideButtonText(): String = text(buttonText)

    fun provideAllSeasonsTabName(): String = text(allSeasonsTabName)

    fun provideSeasonTabName(): String = text(seasonTabName)

    fun provideSeasonTabName(seasonNumber: Int): String =
        resources?.getString(numberedSeasonTabName, seasonNumber).orEmpty()

    private fun text(@StringRes id: Int): String = resources?.getString(id).orEmpty()

    companion object {
        @JvmField
        val EMPTY = LabelProvider(null, 0, 0, 0, 0, 0, 0)
    }
}
