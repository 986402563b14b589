/*
 * Holds ratings for several rating systems; SerializedName maps keys such as TV-PG, which aren't
 * valid Kotlin names.
 */
package com.quadafen.playplex.data.model

import com.google.gson.annotations.SerializedName

data class ContentRatingAPI(
    @SerializedName("TV-PG")
    val tvpg: String?,
    @SerializedName("Microsoft")
    val microsoft: String?,
    @SerializedName("ESRB")
    val esrb: String?,
    @SerializedName("PEGI")
    val pegi: String?,
)
