/*
 * Fluent builder that collects optional size, crop and quality settings for a base image URL and
 * renders them through appendImageQueryParams. Get one from builder(), chain the setters, which
 * each mutate and return this, then call buildUrl, which gives an empty string for a null base
 * URL.
 */
package com.quadafen.playplex.utils.images

class RemoteImage private constructor(private val baseUrl: String?) {

    private var width: Int? = null
    private var height: Int? = null
    private var crop: Boolean? = null
    private var quality: Float? = null

    fun setHeight(height: Int?): RemoteImage {
        this.height = height
        return this
    }

    fun setWidth(width: Int?): RemoteImage {
        this.width = width
        return this
    }

    fun setQuality(quality: Float?): RemoteImage {
        this.quality = quality
        return this
    }

    fun setCropped(isCropped: Boolean?): RemoteImage {
        this.crop = isCropped
        return this
    }

    fun buildUrl(): String = baseUrl?.appendImageQueryParams(
            width = width,
            height = height,
            crop = crop,
            quality = quality
    ) ?: ""

    companion object {
        /**
         * Lets Java callers call builder statically on the class.
         */
        @JvmStatic
        fun builder(baseUrl: String?) = RemoteImage(baseUrl)
    }
}
