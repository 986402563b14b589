/*
 * A policy title and text, held in a nullable data field.
 */
package com.quadafen.playplex.data.model

data class PolicyModelAPI(
    val data: PolicyAPI?
) {
    data class PolicyAPI(
        val title: String?,
        val text: String?
    )
}
