/*
 * Defines the intent extra keys the details activity reads and builds its launching intent.
 */
@file:JvmName("SeriesDetailsActivityKt")

package com.quadafen.playplex.details

import android.content.Context
import android.content.Intent

import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.navigation.metadata.Metadata
import com.quadafen.playplex.utils.intent.IntentFactory

internal const val EXTRA_CORE_MODEL = "CORE_MODEL"
internal const val EXTRA_METADATA = "METADATA"
internal const val EXTRA_INITIAL_MODE = "INITIAL_MODE"

const val EXTRA_VALUE_NO_MGID = ""

/**
 * The mode stored under EXTRA_INITIAL_MODE is read by updateModeState when no saved state provides
 * one, and metadata may be null.
 */
fun IntentFactory.createSeriesDetail(context: Context, coreModel: CoreModel, detailsMode: DetailsMode, metadata: Metadata?): Intent =
    create(context, SeriesDetailsActivity::class.java).apply {
            putExtra(EXTRA_CORE_MODEL, coreModel)
            putExtra(EXTRA_INITIAL_MODE, detailsMode)
            putExtra(EXTRA_METADATA, metadata)
    }
