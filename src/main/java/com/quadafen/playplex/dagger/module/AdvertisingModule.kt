package com.quadafen.playplex.dagger.module

import android.content.Context
import com.quadafen.playplex.reporting.advertid.AdvertIdProvider
import com.quadafen.playplex.reporting.advertid.AmazonAdvertIdProvider
import com.quadafen.playplex.reporting.advertid.GoogleAdvertIdProvider
import dagger.Module
import dagger.Provides

/**
 * Amazon devices keep the advertising id in their settings; other devices ask Play services.
 */
@Module
class AdvertisingModule {

    @Provides
    fun provideAdvertIdProvider(context: Context, hardwareConfig: HardwareConfig): AdvertIdProvider =
        if (hardwareConfig.isRunningOnAmazonDevice) AmazonAdvertIdProvider(context)
        else GoogleAdvertIdProvider(context)
}
