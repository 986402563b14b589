/*
 * Builds the intent that opens series details. It carries the series item and the TV mode under
 * the two keys that TvSeriesDetailActivity reads back in injectDependencies and onCreate.
 */
@file:JvmName("TvSeriesDetailActivityKt")

package com.quadafen.playplex.tv.seriesdetails

import android.content.Context
import android.content.Intent

import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.tv.TvMode
import com.quadafen.playplex.utils.intent.IntentFactory

internal const val EXTRA_SERIES_ITEM = "seriesItem"
internal const val EXTRA_TV_MODE = "tvMode"

fun IntentFactory.createSeriesDetail(seriesItem: SeriesItem, tvMode: TvMode, context: Context): Intent =
    create(context, TvSeriesDetailActivity::class.java).apply {
        putExtra(EXTRA_SERIES_ITEM, seriesItem)
        putExtra(EXTRA_TV_MODE, tvMode)
    }
