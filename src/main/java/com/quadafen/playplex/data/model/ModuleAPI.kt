package com.quadafen.playplex.data.model

/**
 * One module of a screen feed, wrapped in a "module" key.
 */
data class ModuleAPI(
    val module: ModuleDataAPI?
) {
    data class ModuleDataAPI(
        val alias: String?,
        val title: String?,
        val description: String?,
        val id: String?,
        val dataSource: String?,
        val parameters: TvModuleParameterAPI?
    )
}
