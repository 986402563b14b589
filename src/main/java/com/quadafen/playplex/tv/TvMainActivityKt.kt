/*
 * Adds an IntentFactory extension that builds a TvMainActivity intent with the starting mode under
 * the key that onCreate reads.
 */
@file:JvmName("TvMainActivityKt")

package com.quadafen.playplex.tv

import android.content.Context
import android.content.Intent

import com.quadafen.playplex.utils.intent.IntentFactory

/**
 * Must match the literal key that TvMainActivity.onCreate reads.
 */
private const val TVMODE = "TVMODE"

fun IntentFactory.createForHome(context: Context, tvMode: TvMode): Intent = create(context, TvMainActivity::class.java).apply {
    putExtra(TVMODE, tvMode)
}
