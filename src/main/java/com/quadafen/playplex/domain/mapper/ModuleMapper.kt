package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.ModuleAPI
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.utils.asNonNull

fun ModuleAPI?.toDomain(): Module = this?.module?.run {
    Module(
        alias = alias.asNonNull,
        title = title.asNonNull,
        description = description.asNonNull,
        id = id.asNonNull,
        dataSource = dataSource.asNonNull,
        parameters = this.parameters.toDomain()
    )
} ?: Module.NONE

/**
 * A null list gives an empty list; null elements map to Module.NONE, so the size is preserved.
 */
fun List<ModuleAPI>?.toDomain(): List<Module> {
    return this?.map(ModuleAPI?::toDomain) ?: emptyList()
}
