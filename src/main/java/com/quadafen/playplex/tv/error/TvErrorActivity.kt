package com.quadafen.playplex.tv.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v17.leanback.app.GuidedStepSupportFragment
import android.support.v4.app.FragmentActivity

import com.quadafen.playplex.utils.intent.IntentFactory

internal const val EXTRA_ERROR_CODE = "errorCode"
internal const val EXTRA_ERROR_MESSAGE = "errorMessage"

fun IntentFactory.createForTvError(context: Context, errorCode: Int, message: String?): Intent =
    create(context, TvErrorActivity::class.java).apply {
        putExtra(EXTRA_ERROR_CODE, errorCode)
        putExtra(EXTRA_ERROR_MESSAGE, message)
    }

/**
 * The TV error screen: the message of the error, with a retry that restarts the app where it was
 * and a way back.
 */
class TvErrorActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            GuidedStepSupportFragment.addAsRoot(this, TvExceptionFragment.newInstance(
                intent.getIntExtra(EXTRA_ERROR_CODE, 0),
                intent.getStringExtra(EXTRA_ERROR_MESSAGE)), android.R.id.content)
        }
    }
}
