/*
 * Builds the notification builder for comm alerts: title, text, ticker, accent color, icons and
 * tap intent, marked ongoing and alert-once. On Android O and later, vibration, lights and sound
 * belong to a notification channel, which is created through the given manager. Below O, the same
 * settings go straight onto the builder. The builder is returned unbuilt, so the caller still has
 * to build and post it.
 */
package com.caldevik.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.support.v4.app.NotificationCompat
import android.support.v4.content.ContextCompat
import com.caldevik.R

/**
 * Generates CommNotifications.
 */
object CommNotificationFactory {

    private fun getChannelImportance(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager.IMPORTANCE_DEFAULT
        } else {
            -1
        }
    }

    fun getNotificationBuilder(context: Context, thumbnail: Bitmap, notifyManager: NotificationManager?, pendingIntent: PendingIntent?, title: String, content: String): NotificationCompat.Builder {
        // The channel id is a format string resource filled with the package name. The same id
        // names the channel created below, which ties the notification to it.
        val channel = context.getString(R.string.comm_notification_channel_id, "com.caldevik")
        // Ongoing keeps the notification from being swiped away, and alert-once stops later
        // updates with the same id from sounding or vibrating again.
        val notification = NotificationCompat.Builder(context, channel)
                .setContentTitle(title)
                .setContentText(content)
                .setTicker(title)
                .setColor(ContextCompat.getColor(context, R.color.color_primary_dark))
                .setLargeIcon(thumbnail)
                .setSmallIcon(R.drawable.ic_notification_bar)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setOnlyAlertOnce(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.comm_channel_name)
            val description = context.getString(R.string.comm_channel_description)
            val mChannel = NotificationChannel(channel, name, getChannelImportance())
            mChannel.description = description
            mChannel.enableVibration(true)
            mChannel.enableLights(true)
            mChannel.lightColor = Color.CYAN
            // Creating a channel whose id already exists leaves that channel's user-chosen
            // settings in place, so repeated calls do not reset them.
            notifyManager?.createNotificationChannel(mChannel)
        } else {
            // Pattern means wait 0 ms, then vibrate 1000 ms. The light blinks 3000 ms on and 3000
            // ms off.
            notification.setVibrate(longArrayOf(0, 1000))
                    .setLights(Color.CYAN, 3000, 3000)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        }

        return notification
    }
}
