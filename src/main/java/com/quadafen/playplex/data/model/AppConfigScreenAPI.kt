/*
 * Wraps one optional screen description, which may be null.
 */
package com.quadafen.playplex.data.model

data class AppConfigScreenAPI(
        val screen : AppConfigScreenDataAPI? = null
)
