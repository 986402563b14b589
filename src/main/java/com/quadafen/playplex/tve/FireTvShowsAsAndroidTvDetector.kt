package com.quadafen.playplex.tve

import com.quadafen.android.tveauthcomponent.utils.DeviceType
import com.quadafen.android.tveauthcomponent.utils.IDeviceTypeDetector

/**
 * Reports a Fire TV as an Android TV, for builds whose TVE sign-in treats them alike.
 */
class FireTvShowsAsAndroidTvDetector(private val detector: IDeviceTypeDetector) : IDeviceTypeDetector {
    override fun getDeviceType(): DeviceType =
        detector.deviceType.let { if (it == DeviceType.FIRE_TV) DeviceType.ANDROID_TV else it }
}
