package com.quadafen.playplex.push

import android.app.Notification
import android.content.Context
import android.support.v4.app.NotificationCompat
import android.widget.RemoteViews

import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import com.urbanairship.push.notifications.NotificationFactory
import com.urbanairship.util.NotificationIdGenerator
import com.urbanairship.util.UAStringUtil
import com.quadafen.playplex.R

/**
 * Turns Airship push messages into notifications built on a custom RemoteViews layout.
 * createNotification hands each message to a fresh PushMessageNotificationBuilder, which computes
 * subject and body once and builds the collapsed and expanded views from the same layout.
 * getNextId supplies the notification id.
 */
class UrbanAirshipNotificationFactory(context: Context): NotificationFactory(context) {
    /**
     * The passed notificationId is not used here; a null from build() means no notification is
     * created for this push.
     */
    override fun createNotification(message: PushMessage, notificationId: Int): Notification? =
        PushMessageNotificationBuilder(context, message).build()

    /**
     * Each call takes a new id from the generator, whatever the message contains.
     */
    override fun getNextId(pushMessage: PushMessage): Int = NotificationIdGenerator.nextID()

    private class PushMessageNotificationBuilder(private val context: Context, private val message: PushMessage) {
        // Evaluated once at construction, so both views show the same subject.
        private val subject: String = subjectOfMessage(message)
        private val body: String = message.alert ?: ""

        internal fun build(): Notification? {
            // A push with a null or empty alert produces no notification.
            if (UAStringUtil.isEmpty(body)) return null
            val builder: NotificationCompat.Builder = NotificationCompat.Builder(context)
                    .setContent(expandedRemoteViewWith1MaxLine())
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.logo_brand_notification)
                    .setLocalOnly(message.isLocalOnly)
                    .setPriority(message.priority)
                    .setCategory(message.category)
                    .setVisibility(message.visibility)
                    .setDefaults(Notification.DEFAULT_VIBRATE.or(Notification.DEFAULT_SOUND))
            // The compat builder sets only the collapsed view, so the expanded one is attached to
            // the built Notification.
            val notification = builder.build()
            notification.bigContentView = expandedRemoteView()
            return notification
        }

        private fun subjectOfMessage(message: PushMessage): String {
            var subject = message.title
            // A null or empty title falls back to the app name, so the subject is never blank.
            if (subject == null || UAStringUtil.isEmpty(subject)) subject = UAirship.getAppName()
            return subject
        }

        private fun expandedRemoteViewWith1MaxLine(): RemoteViews {
            val expandedRemoteView = expandedRemoteView()
            // Calls TextView.setMaxLines by name on the message view, so the collapsed
            // notification shows one line of the body.
            expandedRemoteView.setInt(R.id.message, "setMaxLines", 1)
            return expandedRemoteView
        }

        private fun expandedRemoteView(): RemoteViews {
            // A new RemoteViews is created on each call, so the one-line limit applied to the
            // collapsed copy does not reach the expanded view.
            val expandedRemoteView = RemoteViews(context.packageName, R.layout.notification)
            expandedRemoteView.setTextViewText(R.id.subject, subject)
            expandedRemoteView.setTextViewText(R.id.message, body)
            return expandedRemoteView
        }
    }
}
