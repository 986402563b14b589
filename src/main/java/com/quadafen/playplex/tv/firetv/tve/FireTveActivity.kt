/*
 * This is the Fire TV activity for signing in with a TV provider. It sets up injection and the
 * layout, then passes back presses and activity results to the injected view model, which decides
 * what happens next.
 */
package com.quadafen.playplex.tv.firetv.tve

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity

import com.quadafen.playplex.R
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.error.CrashReporting

import javax.inject.Inject
import com.quadafen.playplex.utils.intent.IntentFactory

/**
 * The intent is built through the injected factory, so callers such as the Fire TV navigator never
 * construct it themselves.
 */
fun IntentFactory.createFireTve(context: Context): Intent = create(context, FireTveActivity::class.java)

/**
 * The Fire TV sign-in with a TV provider: the provider's sign-in form, then the success or
 * signed-in step.
 */
class FireTveActivity : FragmentActivity() {

    @Inject
    lateinit var crashReporting: CrashReporting
    @Inject
    lateinit var fireTveViewModel: FireTveViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so both lateinit fields are set before any later
        // step in onCreate reads them.
        DaggerDependencies.inject(this)
        super.onCreate(savedInstanceState)
        crashReporting.setInteractionName(javaClass.simpleName)
        setContentView(R.layout.activity_fire_tve)
    }

    // The default back handling is replaced, so the activity finishes only when the navigator
    // decides to.
    override fun onBackPressed() {
        fireTveViewModel.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes are passed on. The data intent is not used.
        fireTveViewModel.onActivityResult(requestCode, resultCode)
    }
}
