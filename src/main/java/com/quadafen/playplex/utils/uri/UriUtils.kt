package com.quadafen.playplex.utils.uri

import java.net.URI

/**
 * True for an absolute http or https address with a host.
 */
fun isWebUri(uri: URI?): Boolean =
        uri != null && (uri.scheme.equals("http", true) || uri.scheme.equals("https", true)) && !uri.host.isNullOrEmpty()
