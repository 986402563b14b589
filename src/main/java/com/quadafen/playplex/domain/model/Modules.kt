/*
 * Resolves the data sources of the shows list, browse and featured list modules once, when the
 * object is built, by looking each one up by alias.
 */
package com.quadafen.playplex.domain.model

class Modules(val modules: List<Module>?) {

    companion object {
        private val SCREEN_MODULE_ALIAS_SHOWS_LIST = "shows_list"
        private val SCREEN_MODULE_ALIAS_BROWSE = "browse"
        private val SCREEN_MODULE_ALIAS_FEATURED_LIST = "featured_list"
        private val EMPTY_DATA_SOURCE = ""
    }

    val showsDataSource: String? = getDataSourceForModule(SCREEN_MODULE_ALIAS_SHOWS_LIST)
    val browseDataSource: String? = getDataSourceForModule(SCREEN_MODULE_ALIAS_BROWSE)
    val featuredDataSource: String? = getDataSourceForModule(SCREEN_MODULE_ALIAS_FEATURED_LIST)

    private fun getDataSourceForModule(moduleName: String): String? {
        // The first module whose alias matches wins; a null list or no match gives null.
        return modules?.firstOrNull { it.alias == moduleName }
                ?.dataSource
    }
}
