/*
 * Unwraps an ExecutionException to its cause; any other throwable, or one with a null cause, is
 * returned unchanged.
 */
@file:JvmName("ExceptionHandlerKt")

package com.quadafen.playplex.error

import java.util.concurrent.ExecutionException

fun Throwable.unwrap(): Throwable = cause?.takeIf { this is ExecutionException } ?: this
