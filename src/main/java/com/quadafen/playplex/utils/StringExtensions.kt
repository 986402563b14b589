/*
 * String helpers for URIs and query parameters. toURI logs a URISyntaxException and returns an
 * empty URI instead of throwing.
 */
package com.quadafen.playplex.utils

import com.quadafen.playplex.utils.log.Log
import com.quadafen.playplex.utils.uri.isWebUri

import java.net.URI
import java.net.URISyntaxException

inline fun String?.isWebUri() = isWebUri(this?.toURI())

fun String?.toURI(): URI = try {
    URI(this)
} catch (e: URISyntaxException) {
    Log.e("Failed to parse given string to URI", e)
    URI("")
}

fun String.addParamIfSet(name: String, value: String?): String = if (value != null) addParam(name, value) ?: this else this

fun String.addParamIfSet(name: String, value: Int?): String = if (value != null) addParam(name, value.toString()) ?: this else this

/**
 * Appends "&" if the string already has a "?", else "?": "a?b" plus name c and value d gives
 * "a?b&c=d". The value is appended as given, without encoding.
 */
fun String.addParam(name: String, value: String): String = StringBuilder().append(this)
    .append(if (contains("?")) "&" else "?").append(name).append("=").append(value).toString()

val String?.asNonNull: String
    get() = orEmpty()

@JvmName("asNonNullOrEmpty")
fun String?.getAsNonNull(): String = asNonNull
