/*
 * Drives the app's push handling inside Robolectric. The channel test calls the AirshipReceiver
 * subclass directly with a channel-created intent and then checks that Apptentive reports itself
 * registered. The other two tests send a raw messaging broadcast and inspect what the shadow
 * NotificationManager has collected. Every test first starts the app with AppStart.launch()
 * against the class-wide content server, so the app is running before any push arrives. posted()
 * drains the main looper before it reads notifications, which makes work the receiver queued
 * visible to the assertions.
 */
package com.quadafen.playplex.push;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.apptentive.android.sdk.Apptentive;
import com.quadafen.playplex.R;
import com.quadafen.playplex.start.AppStart;
import com.urbanairship.AirshipReceiver;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import android.os.Looper;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Push: the push service's broadcast reaches the app's receiver, which hands the push channel to the feedback service; a push
 * that arrives is built with the app's notification layout and posted.
 */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    /**
     * One content server rule for the whole class, started before the first test and held until
     * the last.
     */
    @ClassRule
    public static final TestRule server = AppStart.contentServer();

    @Test
    public void channelBroadcastRegistersFeedbackService() throws Exception {
        AppStart.launch();
        Intent created = new Intent(AirshipReceiver.ACTION_CHANNEL_CREATED).putExtra(AirshipReceiver.EXTRA_CHANNEL_ID, "channel-1");
        // onReceive is called on a new instance rather than sent as a broadcast, so this test does
        // not depend on which receivers are registered for the action.
        new UrbanAirshipReceiver().onReceive(RuntimeEnvironment.getApplication(), created);
        // Runs anything the receiver queued on the main looper, so registration has finished
        // before isRegistered is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Apptentive.isRegistered());
    }

    @Test
    public void pushIsPostedWithTheAppsLayout() throws Exception {
        AppStart.launch();
        Application app = RuntimeEnvironment.getApplication();
        // Sent as a real broadcast, unlike the channel test, so whichever receiver is registered
        // for this action gets it; "title" and "alert" are the extras whose text the layout is
        // expected to show.
        app.sendBroadcast(push("Harbor").putExtra("alert", "A new episode is out"));
        List<Notification> posted = posted();
        assertEquals(1, posted.size());
        // contentView holds the RemoteViews the notification was built with; applying it inflates
        // that layout into a throwaway parent so its TextViews can be read.
        View shown = posted.get(0).contentView.apply(app, new FrameLayout(app));
        assertEquals("Harbor", ((TextView) shown.findViewById(R.id.subject)).getText().toString());
        assertEquals("A new episode is out", ((TextView) shown.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void pushWithoutAlertPostsNothing() throws Exception {
        AppStart.launch();
        RuntimeEnvironment.getApplication().sendBroadcast(push("Harbor"));
        // The same push without the "alert" extra must post no notification at all, not one with
        // an empty message.
        assertEquals(0, posted().size());
    }

    /** A push as the messaging service hands it to the device. */
    private static Intent push(String title) {
        return new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("title", title);
    }

    private static List<Notification> posted() {
        // Idling first lets a notification the receiver posts asynchronously reach the shadow
        // manager before the list is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return Shadows.shadowOf(manager).getAllNotifications();
    }
}
