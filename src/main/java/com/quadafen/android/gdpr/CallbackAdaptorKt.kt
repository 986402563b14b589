/*
 * Wraps an EvidonCallback as the SDK's AppNotice_Callback through CallbackAdaptor.
 */
package com.quadafen.android.gdpr

import com.evidon.privacy.appnoticesdk.callbacks.AppNotice_Callback

/**
 * Adapter for the EvidonCallback.
 */
fun EvidonCallback.adapt(): AppNotice_Callback {
    return CallbackAdaptor(this)
}
