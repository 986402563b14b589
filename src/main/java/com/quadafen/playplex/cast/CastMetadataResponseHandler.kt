package com.quadafen.playplex.cast

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.quadafen.playplex.cast.model.CastMetatdataImages
import com.quadafen.playplex.cast.model.RemoteMetadata
import com.quadafen.playplex.error.ExceptionHandler
import javax.inject.Inject

/**
 * Reads what the receiver shows from the data it attaches to the loaded media:
 * `{title, subtitle, images: [{url}]}`. No data, or data that can't be read, gives EMPTY; a read
 * failure goes to the exception handler.
 */
class CastMetadataResponseHandler @Inject constructor(private val exceptionHandler: ExceptionHandler) {
    private val gson = Gson()

    fun handle(customData: String?): RemoteMetadata {
        if (customData == null) return RemoteMetadata.EMPTY
        return try {
            gson.fromJson(customData, MetadataResponse::class.java)?.toRemoteMetadata() ?: RemoteMetadata.EMPTY
        } catch (e: JsonParseException) {
            exceptionHandler.handleException(e)
            RemoteMetadata.EMPTY
        }
    }

    private data class MetadataResponse(
        val title: String? = null,
        val subtitle: String? = null,
        val images: List<CastMetatdataImages>? = null
    ) {
        fun toRemoteMetadata() = RemoteMetadata(title.orEmpty(), subtitle.orEmpty(), images?.firstOrNull()?.url.orEmpty())
    }
}
