package com.quadafen.playplex.cast

import com.google.gson.GsonBuilder
import com.quadafen.playplex.cast.model.CastResponse
import com.quadafen.playplex.cast.model.MessageAdapterFactory
import javax.inject.Inject

/**
 * Reads what the receiver sends on the app's channel. A message that isn't JSON throws
 * JsonParseException.
 */
class CastResponseHandler @Inject constructor() {
    private val gson = GsonBuilder().registerTypeAdapterFactory(MessageAdapterFactory()).create()

    fun parse(message: String): CastResponse = gson.fromJson(message, CastResponse::class.java) ?: CastResponse.NONE
}
