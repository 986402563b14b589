/*
 * Holds a page of clips with its pagination data, and replaces null arguments with empty defaults
 * so neither property is null.
 */
package com.quadafen.playplex.domain.model

class Clips(
    clips: List<Clip>? = emptyList(), paginationMetadata: PaginationMetadata? = null
) {
    val pagination: PaginationMetadata = paginationMetadata ?: PaginationMetadata.EMPTY
    val clips: List<Clip> = clips ?: emptyList()

    fun hasClips(): Boolean = clips.isNotEmpty()

    companion object {
        @JvmField
        val EMPTY = Clips()
    }
}
