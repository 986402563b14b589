// Stand-in for Urban Airship's PushManager: keeps the notification settings it is given. At take-off
// it creates the app's channel (its id is computed from the package and the app key) and tells the
// app's AirshipReceiver. A push that arrives is built by the installed notification factory, posted
// when the factory builds a notification and user notifications are on, and handed to the app's
// AirshipReceiver with whether it was posted.
package com.urbanairship.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.urbanairship.AirshipReceiver;
import com.urbanairship.push.notifications.NotificationFactory;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PushManager {
    private boolean userNotificationsEnabled;
    private NotificationFactory notificationFactory;
    private String channelId;

    public boolean getUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public NotificationFactory getNotificationFactory() {
        return notificationFactory;
    }

    public void setNotificationFactory(NotificationFactory factory) {
        notificationFactory = factory;
    }

    public String getChannelId() {
        return channelId;
    }

    public void createChannel(Context context, String appKey) {
        channelId = UUID.nameUUIDFromBytes((context.getPackageName() + ":" + appKey).getBytes(StandardCharsets.UTF_8)).toString();
        context.sendBroadcast(new Intent(AirshipReceiver.ACTION_CHANNEL_CREATED).setPackage(context.getPackageName())
                .putExtra(AirshipReceiver.EXTRA_CHANNEL_ID, channelId));
    }

    void deliver(Context context, PushMessage message) {
        boolean posted = false;
        if (userNotificationsEnabled && notificationFactory != null) {
            int id = notificationFactory.getNextId(message);
            Notification notification = notificationFactory.createNotification(message, id);
            if (notification != null) {
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
                posted = true;
            }
        }
        context.sendBroadcast(new Intent(AirshipReceiver.ACTION_PUSH_RECEIVED).setPackage(context.getPackageName())
                .putExtra(AirshipReceiver.EXTRA_PUSH_MESSAGE, message.getPushBundle())
                .putExtra(AirshipReceiver.EXTRA_NOTIFICATION_POSTED, posted));
    }
}
