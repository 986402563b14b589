// Stand-in for Urban Airship's AirshipReceiver, which the app subclasses: it hands each broadcast
// to the matching callback by its action. No push service sends these here.
package com.urbanairship;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.urbanairship.push.PushMessage;

public class AirshipReceiver extends BroadcastReceiver {
    public static final String ACTION_CHANNEL_CREATED = "com.urbanairship.CHANNEL_CREATED";
    public static final String ACTION_CHANNEL_UPDATED = "com.urbanairship.CHANNEL_UPDATED";
    public static final String ACTION_CHANNEL_REGISTRATION_FAILED = "com.urbanairship.CHANNEL_REGISTRATION_FAILED";
    public static final String ACTION_PUSH_RECEIVED = "com.urbanairship.PUSH_RECEIVED";
    public static final String EXTRA_CHANNEL_ID = "channel_id";
    public static final String EXTRA_PUSH_MESSAGE = "push_message";
    public static final String EXTRA_NOTIFICATION_POSTED = "notification_posted";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Only these four actions are dispatched; Urban Airship's receiver also calls back when a
        // notification is posted, opened or dismissed.
        if (ACTION_CHANNEL_CREATED.equals(action)) {
            onChannelCreated(context, intent.getStringExtra(EXTRA_CHANNEL_ID));
        } else if (ACTION_CHANNEL_UPDATED.equals(action)) {
            onChannelUpdated(context, intent.getStringExtra(EXTRA_CHANNEL_ID));
        } else if (ACTION_CHANNEL_REGISTRATION_FAILED.equals(action)) {
            onChannelRegistrationFailed(context);
        } else if (ACTION_PUSH_RECEIVED.equals(action)) {
            Bundle pushBundle = intent.getBundleExtra(EXTRA_PUSH_MESSAGE);
            onPushReceived(context, new PushMessage(pushBundle == null ? new Bundle() : pushBundle),
                           intent.getBooleanExtra(EXTRA_NOTIFICATION_POSTED, false));
        }
    }

    protected void onChannelCreated(Context context, String channelId) {
    }

    protected void onChannelUpdated(Context context, String channelId) {
    }

    protected void onChannelRegistrationFailed(Context context) {
    }

    protected void onPushReceived(Context context, PushMessage message, boolean notificationPosted) {
    }
}
