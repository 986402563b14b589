/*
 * Names the bindable property that the colour getters depend on.
 */
package com.quadafen.playplex.tv.bala.options

/**
 * Must equal the hasFocus property name or the dependency is not found.
 */
internal const val DEPENDENT_PROP_HAS_FOCUS = "hasFocus"
