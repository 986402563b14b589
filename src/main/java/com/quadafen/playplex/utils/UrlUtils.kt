/*
 * Appends query parameters as name=value using each value's toString, with no URL encoding,
 * picking "?" or "&" from whether the string already has a "?".
 */
package com.quadafen.playplex.utils

fun String.appendOptionalParam(name: String, value: Any?): String {
    return value?.let { appendRequiredParam(name, value) } ?: this
}

fun String.appendRequiredParam(name: String, value: Any): String {
    return "$this${getParamPrefix()}$name=$value"
}

/**
 * Example: "a/b" gets "?", while "a/b?x=1" gets "&".
 */
private fun String.getParamPrefix() = if (this.contains("?")) "&" else "?"

fun String.appendOptionalParams(params: Map<String, Any?>): String {
    val builder = StringBuilder(this)
    if (params.isNotEmpty()) {
        var size = 0
        params.forEach { (key, value) ->
            value?.let {
                // Only non-null values increment size, so the first appended one takes the prefix
                // and later ones use "&".
                if (size++ != 0) {
                    builder.append("&$key=$value")
                } else {
                    builder.append("${getParamPrefix()}$key=$value")
                }
            }
        }
    }
    return builder.toString()
}
