/*
 * Injects before super.onCreate and sets the guide layout. Only on a fresh start does it add the
 * introduction step as root, since after a restore the fragment manager brings the steps back.
 * While resumed, it listens for the service's prepared login form, which the navigator lays over
 * the steps, and attaches the message adapter; onPause undoes both. A child result of
 * RESULT_CODE_CLOSE_PARENT_ACTIVITY also finishes this activity.
 */
package com.quadafen.playplex.tv.ui.tve

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity

import com.quadafen.playplex.R
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.error.CrashReporting
import com.quadafen.playplex.tve.impl.TveMessagesAdapter
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService
import com.quadafen.playplex.tve.interfaces.TveLoginFormPreparedCallback
import com.quadafen.playplex.utils.intent.IntentFactory

import javax.inject.Inject

fun IntentFactory.createGuided(context: Context): Intent = create(context, TveGuideActivity::class.java)

/**
 * The TV-provider sign-in on Android TV, as guided steps: introduction, activation code, success.
 */
class TveGuideActivity : FragmentActivity() {

    @Inject
    lateinit var service: ITveAuthenticationService
    @Inject
    lateinit var navigator: TveNavigator
    @Inject
    lateinit var crashReporting: CrashReporting

    // Held in a field so that the same instance is passed to register and unregister.
    private val loginFormListener = object : TveLoginFormPreparedCallback {
        override fun loginFormPrepared(fragment: Fragment) {
            navigator.showLoginForm(fragment)
        }
    }

    // Lazy because service is only injected in onCreate. A plain initializer would read the
    // lateinit field at construction and throw.
    private val messages by lazy { TveMessagesAdapter(service) }

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerDependencies.inject(this)
        super.onCreate(savedInstanceState)
        crashReporting.setInteractionName(javaClass.simpleName)
        setContentView(R.layout.tv_activity_tve_guide)
        if (savedInstanceState == null) navigator.showIntroductionStep()
    }

    override fun onResume() {
        super.onResume()
        service.registerLoginFormPreparedListener(loginFormListener)
        messages.attach(this)
    }

    override fun onPause() {
        service.unregisterLoginFormPreparedListener(loginFormListener)
        messages.detach()
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == TveStepViewModel.RESULT_CODE_CLOSE_PARENT_ACTIVITY) finish()
    }
}
