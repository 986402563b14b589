/*
 * Defines the request codes that select an error screen. It also builds the intent that opens
 * ExceptionActivity, carrying one of those codes under the error_type extra.
 */
@file:JvmName("ExceptionActivityKt")

package com.quadafen.playplex.error

import android.content.Context
import android.content.Intent

import com.quadafen.playplex.utils.intent.IntentFactory

const val CONNECTION_ERROR_REQUEST_CODE = 1
const val EMPTY_REQUEST_CODE = 0
const val FATAL_ERROR = 2
const val UNSUPPORTED_MARKET = 3
const val DEFAULT_REGION_COUNTRY_CODE_WHITE_LABEL = 4
const val ALEXA_ERROR = 5
const val ERROR_TYPE_TEXT = "error_type"

fun IntentFactory.createForPhoneError(context: Context, errorRequestCode: Int): Intent {
    val intent = this.create(context, ExceptionActivity::class.java)
    // NEW_TASK is required so the intent can be started from a context that is not an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.putExtra(ERROR_TYPE_TEXT, errorRequestCode)
    return intent
}
