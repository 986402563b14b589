package com.quadafen.playplex.tve.interfaces

import android.support.v4.app.Fragment

import com.quadafen.android.tveauthcomponent.model.TVESubscriber

/**
 * The one handler TveDelegate reports component events to: the current subscriber, the end of
 * initialization and the sign-in fragment.
 */
interface DelegateCallbacks {
    fun setSubscriber(subscriber: TVESubscriber?)
    fun onInitialized()
    fun onInitializationError()
    fun loginFormPrepared(fragment: Fragment)

    companion object {
        /** Does nothing; stands in until a handler is set. */
        @JvmField
        val EMPTY: DelegateCallbacks = object : DelegateCallbacks {
            override fun setSubscriber(subscriber: TVESubscriber?) {}
            override fun onInitialized() {}
            override fun onInitializationError() {}
            override fun loginFormPrepared(fragment: Fragment) {}
        }
    }
}
