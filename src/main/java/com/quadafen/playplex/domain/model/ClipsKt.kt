/*
 * Only the shared EMPTY instance counts as unset, while any other Clips counts as set even without
 * clips.
 */
@file:JvmName("ClipsKt")

package com.quadafen.playplex.domain.model

fun Clips.isSet(): Boolean = this !== Clips.EMPTY
