/*
 * Converts live TV module parameters from the API into their domain form.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.TvModuleParameterAPI
import com.quadafen.playplex.domain.model.CellSize
import com.quadafen.playplex.domain.model.LiveTVModuleParameters

import java.util.Locale

fun TvModuleParameterAPI?.toDomain(): LiveTVModuleParameters {
    return if (this == null) {
        LiveTVModuleParameters.NONE
    } else {
        // The MVPD string is split on commas without trimming and lowercased with the default
        // locale, so "AbC, Def" gives "abc" and " def". A null string gives an empty list.
        LiveTVModuleParameters(
            aspectRatio = aspectRatio.orEmpty(),
            region = region.orEmpty(),
            supportedMVPDsList = mvpd?.split(",")?.map { it.lowercase(Locale.getDefault()) }.orEmpty(),
            cellSize = CellSize.find(cellSize)
        )
    }
}
