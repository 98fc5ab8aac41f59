/*
 * Builds an Android notification channel from a given id, name, description and importance, and
 * registers it with NotificationManager only when no channel with that id is registered yet.
 */
package app.imageloading2

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager

class ChannelCreator(
    private val channelId: String,
    private val channelName: String,
    private val channelDescription: String,
    private val notificationManager: NotificationManager,
    importance: Int?,
) {
    /**
     * A null importance falls back to IMPORTANCE_DEFAULT.
     */
    private val importance = importance ?: NotificationManager.IMPORTANCE_DEFAULT

    @SuppressLint("NewApi")
    fun ensureChannel() {
        val notificationChannel = NotificationChannel(channelId, channelName, importance)
        notificationChannel.description = channelDescription

        // A channel that is already registered is left as it is, so a new name, description or
        // importance passed here is not applied to it.
        if (!channelExists()) {
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    private fun channelExists() = notificationManager.getNotificationChannel(channelId) != null
}
