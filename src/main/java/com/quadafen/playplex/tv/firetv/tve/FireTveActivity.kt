package com.quadafen.playplex.tv.firetv.tve

import android.content.Context
import android.content.Intent
import com.quadafen.playplex.utils.intent.IntentFactory

/**
 * FireTvNavigator starts this intent for a result with request code 100.
 */
fun IntentFactory.createFireTve(context: Context): Intent = create(context, FireTveActivity::class.java)
