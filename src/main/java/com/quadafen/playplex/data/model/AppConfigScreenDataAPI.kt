/*
 * Describes a screen by id, name, type and url; each field is nullable and defaults to null.
 */
package com.quadafen.playplex.data.model

data class AppConfigScreenDataAPI (
        val id: String? = null,
        val name: String? = null,
        val type: String? = null,
        val url: String? = null
)
