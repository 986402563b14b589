/*
 * Orientation checks on Resources; the landscape check also accepts a null receiver and then
 * returns false.
 */
@file:JvmName("ResourcesUtils")

package com.quadafen.playplex.utils

import android.content.res.Configuration
import android.content.res.Resources

fun Resources?.isLandscapeOrientation() = this?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE

fun Resources.isPortraitOrientation() = configuration.orientation == Configuration.ORIENTATION_PORTRAIT
