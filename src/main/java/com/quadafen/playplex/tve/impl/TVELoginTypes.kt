package com.quadafen.playplex.tve.impl

/**
 * How the user got access: a TV provider, the special free preview, or the 24-hour preview.
 */
enum class TVELoginTypes {
    STANDARD,
    ELVIS,
    PREVIEW_24H
}
