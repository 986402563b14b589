package com.quadafen.playplex.reporting.pageinfo

/**
 * The base class for representing different page info objects.
 */
interface PageInfo {

    /**
     * Lets callers tell page kinds apart without checking the class.
     */
    val type: TypePageInfo
}
