/*
 * Wraps a color resource id in its own type, which a binding conversion turns into a drawable.
 */
package com.quadafen.playplex.databinding

import android.support.annotation.ColorRes

data class ColorId(@ColorRes val colorId: Int)
