package com.quadafen.playplex.cast

import android.content.Context
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener

/**
 * Hands out the cast framework's session manager behind a small interface, or, where the
 * framework can't run, a stub with no session that keeps no listener.
 */
object SessionManagerWrapperFactory {

    interface SessionManagerWrapper {
        val currentCastSession: CastSession?

        fun addSessionManagerListener(listener: SessionManagerListener<CastSession>)
    }

    fun provide(context: Context): SessionManagerWrapper {
        val sessionManager = CastContext.getSharedInstance(context).sessionManager
        return object : SessionManagerWrapper {
            override val currentCastSession: CastSession?
                get() = sessionManager.currentCastSession

            override fun addSessionManagerListener(listener: SessionManagerListener<CastSession>) =
                sessionManager.addSessionManagerListener(listener)
        }
    }

    fun provideStub(): SessionManagerWrapper = object : SessionManagerWrapper {
        override val currentCastSession: CastSession? = null

        override fun addSessionManagerListener(listener: SessionManagerListener<CastSession>) {}
    }
}
