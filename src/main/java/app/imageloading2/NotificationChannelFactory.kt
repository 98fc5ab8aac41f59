/*
 * Binds one NotificationManager to every ChannelCreator it makes, so callers pass only channel
 * details; nothing is registered until ensureChannel runs.
 */
package app.imageloading2

import android.app.NotificationManager

class NotificationChannelFactory(private val notificationManager: NotificationManager) {
    fun createChannel(
        channelId: String,
        channelName: String,
        channelDescription: String,
        importance: Int,
    ): ChannelCreator =
        ChannelCreator(channelId, channelName, channelDescription, notificationManager, importance)
}
