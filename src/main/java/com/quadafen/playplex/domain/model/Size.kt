/*
 * Plain width and height pair; sizeOf builds one positionally.
 */
package com.quadafen.playplex.domain.model

data class Size(
  val width: Int,
  val height: Int
)

fun sizeOf(width: Int, height: Int) = Size(width, height)
