/*
 * Holds process-wide device facts: manufacturer, model and the Amazon check are read from Build on
 * first access, while the TV, tablet and CPU values need init to be called first.
 */
package com.quadafen.playplex.dagger.module

import android.content.Context
import android.content.res.Configuration
import android.os.Build

import com.quadafen.playplex.R
import com.quadafen.playplex.utils.getCurrentUiModeType

object HardwareConfig {
    /**
     * Set only by init, so calling getCpuCoreCount before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var runtime: RuntimeWrapper
    var isRunningOnTv: Boolean = false
    val manufacturer = Build.MANUFACTURER ?: ""
    val deviceModel = Build.MODEL ?: ""
    val isRunningOnAmazonDevice = manufacturer.lowercase() == "amazon"

    var isTablet = false

    fun init(context: Context, runtime: RuntimeWrapper) {
        val appCtx = context.applicationContext
        isRunningOnTv = appCtx.getCurrentUiModeType() == Configuration.UI_MODE_TYPE_TELEVISION
        this.runtime = runtime
        isTablet = appCtx.getResources().getBoolean(R.bool.is_tablet)
    }

    fun getCpuCoreCount(): Int {
        return runtime.availableProcessors
    }

    fun isAtLeastQuadCore(): Boolean {
        // For example, 2 cores gives false, while 4 or 8 give true.
        return getCpuCoreCount() >= 4
    }
}
