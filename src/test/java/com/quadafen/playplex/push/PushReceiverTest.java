package com.quadafen.playplex.push;

import android.content.Intent;

import com.apptentive.android.sdk.Apptentive;
import com.urbanairship.AirshipReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import android.os.Looper;

import static org.junit.Assert.assertTrue;

/** Push: the push service's broadcast reaches the app's receiver, which hands the push channel to the feedback service. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    @Test
    public void channelBroadcastRegistersFeedbackService() {
        Intent created = new Intent(AirshipReceiver.ACTION_CHANNEL_CREATED).putExtra(AirshipReceiver.EXTRA_CHANNEL_ID, "channel-1");
        new UrbanAirshipReceiver().onReceive(RuntimeEnvironment.getApplication(), created);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Apptentive.isRegistered());
    }
}
