/*
 * Wraps a TV feed's module list, mapped to domain form, in Modules.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.TVFeedAPI
import com.quadafen.playplex.domain.model.Modules

fun TVFeedAPI?.toDomain(): Modules = Modules(this?.data?.modules.toDomain())
