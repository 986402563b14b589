/*
 * Nullable TV module parameters; Gson reads mvpd from either mvpd or MVPD.
 */
package com.quadafen.playplex.data.model

import com.google.gson.annotations.SerializedName

data class TvModuleParameterAPI(
    val region: String?,
    @SerializedName(value = "mvpd", alternate = ["MVPD"]) val mvpd: String?,
    val aspectRatio: String?,
    val cellSize: String?,
)
