package com.quadafen.playplex.tv.firetv.alexa.error

import android.content.res.Resources
import android.support.annotation.StringRes

/**
 * A voice command that could not be carried out, with a message for the TV error screen.
 */
open class AlexaException(
    val errorCode: Int,
    @StringRes private val messageRes: Int,
    private vararg val messageArgs: Any
) : Exception() {

    fun getLocalizedMessage(resources: Resources): String = resources.getString(messageRes, *messageArgs)
}
