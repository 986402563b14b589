/*
 * Pairs a nullable image URL with a lambda that extends Glide's RequestOptions.
 */
package com.quadafen.playplex.utils.databinding

import com.bumptech.glide.request.RequestOptions

data class GlideParams(
    val imageUrl: String?,
    val transformations: RequestOptions.() -> RequestOptions,
)
