/*
 * Models the outcome of a sign-in flow as a parcelable sealed type carried in an Intent extra
 * under one fixed key. Each subclass delegates parceling to its PaperParcel-generated helper and
 * exposes that helper's CREATOR so Android can rebuild it. Callers attach a result with attachTo,
 * read it back with readFrom, and can clear it with removeFrom.
 */
package com.quadafen.playplex.tve.impl

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import paperparcel.PaperParcel

/*
 * Result of a sign-in flow, passed around as an Intent extra.
 */
sealed class SsoResult: Parcelable {
    fun attachTo(intent: Intent) {
        intent.putExtra(INTENT_KEY, this)
    }

    override fun describeContents() = 0

    @PaperParcel
    class SsoLoginSuccess: SsoResult() {
        companion object {
            @JvmField val CREATOR = PaperParcelSsoResult_SsoLoginSuccess.CREATOR
        }
        override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelSsoResult_SsoLoginSuccess.writeToParcel(this, dest, flags)
    }

    @PaperParcel
    data class SsoLoginFailed(val errorMessage: String): SsoResult() {
        companion object {
            @JvmField val CREATOR = PaperParcelSsoResult_SsoLoginFailed.CREATOR
        }
        override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelSsoResult_SsoLoginFailed.writeToParcel(this, dest, flags)
    }

    // Returned by readFrom() when the Intent carries no result
    @PaperParcel
    class SsoNone: SsoResult() {
        companion object {
            @JvmField val CREATOR = PaperParcelSsoResult_SsoNone.CREATOR
        }
        override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelSsoResult_SsoNone.writeToParcel(this, dest, flags)
    }

    companion object {
        private val INTENT_KEY = "TVE_SSO_RESULT"

        fun readFrom(intent: Intent): SsoResult {
            return when {
                // A key that is present but holds null also falls back to SsoNone, so readFrom
                // never returns null.
                intent.hasExtra(INTENT_KEY) -> intent.getParcelableExtra<SsoResult>(INTENT_KEY) ?: SsoNone()
                else -> SsoNone()
            }
        }

        fun removeFrom(intent: Intent) {
            intent.removeExtra(INTENT_KEY)
        }
    }
}
