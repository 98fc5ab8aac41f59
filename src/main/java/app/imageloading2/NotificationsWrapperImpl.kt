/*
 * Builds and shows Android notifications from push requests through NotificationManagerCompat, and
 * cancels or lists them by tag and id. postNotification first suspends to load a circle-cropped
 * large icon. It then fills a NotificationCompat builder from the request, adding optional parts
 * only when they are present. Finally it notifies under the request's tag and id.
 */
package app.imageloading2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.android.util.DrawableLoader
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.ImageFromDataLoader
import de.bravivan.imageloading.domain.processing.factory.CenterCropAndCircleCropImageProcessingRequestFactory
import de.bravivan.notification.contract.view.model.PushNotificationRequest

internal class NotificationsWrapperImpl(
    private val applicationContext: Context,
    private val notificationManager: NotificationManagerCompat,
    private val resourcesWrapper: DrawableLoader,
    private val imageFromDataLoader: ImageFromDataLoader
) : NotificationsWrapper {
    private suspend fun loadIcon(iconUrl: String?): Bitmap? {
        val drawable = resourcesWrapper.loadDrawable(applicationContext, R.drawable.ic_notification_picture)
        // If the placeholder drawable cannot be loaded, ErrorImage.None is passed instead, so the
        // loader gets no fallback image.
        val errorImage = drawable?.let { ErrorImage.ImageDrawable(it) } ?: ErrorImage.None
        // The image is center-cropped and then circle-cropped, and a null result leaves the
        // notification without a large icon.
        return imageFromDataLoader.load(iconUrl, errorImage, CenterCropAndCircleCropImageProcessingRequestFactory(), null, null)
    }

    private fun createBigTextStyle(notification: PushNotificationRequest) =
        NotificationCompat.BigTextStyle().bigText(notification.text)

    override fun cancelNotification(identifier: NotificationIdentifier) {
        notificationManager.cancel(identifier.tag, identifier.id)
    }

    @SuppressLint("MissingPermission")
    override suspend fun postNotification(notification: PushNotificationRequest) {
        val icon = loadIcon(notification.iconUrl)
        val builder = NotificationCompat.Builder(applicationContext, notification.channel.id)
            .setSmallIcon(R.drawable.ic__notification)
            .setColor(applicationContext.resources.getColor(R.color.ic__brand_primary, applicationContext.theme))
            .setContentTitle(notification.title)
            .setContentText(notification.text)
            .setContentIntent(notification.pendingIntent)
            .setLargeIcon(icon)
            .setAutoCancel(true)
            .setGroup("psma_notification_group")
            .setDefaults(3)

        // A style supplied by the request takes precedence. Otherwise BigTextStyle with the full
        // text lets a long message expand beyond the single content line.
        notification.style?.let { builder.setStyle(it) } ?: builder.setStyle(createBigTextStyle(notification))

        // Action, shortcut info and bubble metadata are optional and are set only when the request
        // carries them.
        notification.action?.also { builder.addAction(it) }
        notification.shortcutInfo?.also { builder.setShortcutInfo(it) }
        notification.bubbleMetadata?.also { builder.setBubbleMetadata(it) }

        val notificationBuilt = builder.build()

        // Tag and id together identify the notification, the same pair used by cancelNotification
        // and getActiveNotifications2, so posting again with an equal pair replaces the one
        // already shown.
        notificationManager.notify(notification.notificationTag, notification.notificationId.value, notificationBuilt)
    }

    /**
     * Reports the notifications this app currently shows, reduced to the tag and id that
     * cancelNotification needs.
     */
    override fun getActiveNotifications2(): List<NotificationIdentifier> {
        val notificationsArray = notificationManager.activeNotifications
        return notificationsArray.map {
            NotificationIdentifier(
                it.tag,
                it.id
            )
        }
    }
}
