/*
 * Opens a screen that explains a failed Fire TV sign-in. createFireTveError packs the reason text
 * and the error code into the launch intent. onCreate unpacks them and passes them to the view
 * model, which puts the error step on screen.
 */
package com.quadafen.playplex.tv.firetv.tve.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity

import com.quadafen.android.tveauthcomponent.error.TVEException
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.utils.intent.IntentFactory

import javax.inject.Inject

/**
 * createFireTveError writes these keys and onCreate reads them, so the two must stay equal.
 */
private const val EXTRA_REASON = "reason"
private const val EXTRA_CODE = "code"

/**
 * The enum code travels as a Serializable and comes back through getSerializableExtra. Either
 * extra may be null.
 */
fun IntentFactory.createFireTveError(context: Context, reason: String?, code: TVEException.Code?): Intent =
    create(context, FireTveErrorActivity::class.java).apply {
        putExtra(EXTRA_REASON, reason)
        putExtra(EXTRA_CODE, code)
    }

/**
 * Tells why the Fire TV sign-in failed, offering to try again or to leave the sign-in.
 */
class FireTveErrorActivity : FragmentActivity() {

    @Inject
    lateinit var fireTveErrorViewModel: FireTveErrorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerDependencies.inject(this)
        super.onCreate(savedInstanceState)
        // The error is shown only on a fresh start, because after recreation the fragment manager
        // brings back the step it already held, and showing it again could stack a second copy.
        if (savedInstanceState == null) {
            fireTveErrorViewModel.showError(
                intent.getStringExtra(EXTRA_REASON),
                intent.getSerializableExtra(EXTRA_CODE) as? TVEException.Code)
        }
    }
}
