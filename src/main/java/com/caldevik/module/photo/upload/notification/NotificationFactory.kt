/*
 * Builds and posts the Android notifications for the photo upload flow, all on one channel id.
 * getUploadNotification returns an ongoing progress builder for the caller to post.
 * showUploadCompleteNotification posts a dismissable completion notice under
 * UPLOAD_COMPLETE_NOTIFICATION_ID, and when errors are present it adds "got it" and "go to photos"
 * buttons. Tapping the body or "go to photos" reopens ProfilePhotoUploadActivity with the
 * authority. "Got it" broadcasts to CancelNotificationAction, which cancels the notice by id.
 */
package com.caldevik.module.photo.upload.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.support.v4.app.NotificationCompat
import android.support.v4.content.ContextCompat

import com.caldevik.core.CoreApp
import com.caldevik.module.photo.R
import com.caldevik.module.photo.picker.util.PhotoClientErrorType
import com.caldevik.module.photo.upload.ProfilePhotoUploadActivity
import com.caldevik.module.photo.upload.service.PhotoUploadContract
import com.caldevik.module.photo.upload.service.PhotoUploadForegroundService

import java.util.ArrayList

/**
 * Stateless holder whose members all live in the companion, so callers need no instance.
 */
class NotificationFactory {
    companion object {

        /**
         * Recomputed on each read. On O and later it is a channel importance, and below O it is a
         * NotificationCompat priority; callers use it only as a channel importance, which pre-O
         * code never reads.
         */
        private val channelImportance: Int
            get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager.IMPORTANCE_LOW
            } else {
                NotificationCompat.PRIORITY_LOW
            }

        /**
         * Tap target that opens ProfilePhotoUploadActivity with the OPEN_PHOTO_UPLOAD action and
         * the authority in the ARG_AUTHORITY_KEY extra. It serves as both the content intent and
         * the go-to-photos action.
         */
        fun getPhotoUploadPendingIntent(context: Context,
                                                authority: String): PendingIntent {
            val bundle = Bundle()
            bundle.putString("com.caldevik.module.photo.upload.ARG_AUTHORITY_KEY", authority)
            val intent = Intent(context, ProfilePhotoUploadActivity::class.java)
            intent.putExtras(bundle)
            intent.action = PhotoUploadContract.PhotoUploadAction.OPEN_PHOTO_UPLOAD.requestAction
            // SINGLE_TOP with CLEAR_TOP brings an existing activity instance forward and drops the
            // activities above it, instead of stacking a new copy.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP

            return PendingIntent.getActivity(context, 0, intent, 0)
        }

        /**
         * Returns an unposted builder for the ongoing progress notice. The caller posts it and may
         * rebuild it with new counts, and setOnlyAlertOnce keeps those repeats silent.
         */
        fun getUploadNotification(
            context: Context,
            notifyManager: NotificationManager,
            pendingIntent: PendingIntent?,
            photosToUploadSize: Int,
            progress: Int
        ): NotificationCompat.Builder {

            // The channel id is formatted from a resource with the module's package string.
            // getNotification computes it the same way, so both kinds of notice share one channel.
            val channelId = context.getString(R.string.photo_upload_channel_id, "com.caldevik.module.photo")

            // Create channel if necessary
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannelName = context.getString(R.string.photo_upload_channel_name)
                val notificationChannelDescription = context.getString(R.string.photo_upload_channel_description)
                val channel = NotificationChannel(channelId,
                    notificationChannelName,
                    channelImportance)
                channel.description = notificationChannelDescription
                channel.enableVibration(false)
                channel.enableLights(true)
                channel.lightColor = Color.CYAN
                // Re-creating an existing channel changes only its name and description (and can
                // lower importance). Lights, vibration and sound therefore stay as set by
                // whichever of this method or getNotification created the channel first.
                notifyManager.createNotificationChannel(channel)
            }

            // Title and ticker share one resource, formatted with
            // PhotoUploadForegroundService.progress and photosToUploadSize, while the bar uses the
            // progress argument.
            val contentTitle = R.string.foreground_notification_content_text
            val tickerText = R.string.foreground_notification_content_text

            // setOngoing keeps the notice from being swiped away. setProgress draws a determinate
            // bar: for example, 5 photos with progress 2 fills two fifths.
            return NotificationCompat.Builder(context, channelId)
                .setContentTitle(
                    context.getString(
                        contentTitle,
                        PhotoUploadForegroundService.progress,
                        photosToUploadSize
                    )
                )
                .setTicker(
                    context.getString(
                        tickerText,
                        PhotoUploadForegroundService.progress,
                        photosToUploadSize
                    )
                )
                .setColor(ContextCompat.getColor(context, R.color.color_accent))
                .setSmallIcon(R.drawable.ic_notification_persistent)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setProgress(photosToUploadSize, progress, false)
                .setOnlyAlertOnce(true)
        }

        /**
         * Shared builder for completion notices. Unlike the progress notice, it is not ongoing and
         * is auto-cancelled on tap. On O and later it sets up the channel with
         * notificationImportance and the default notification sound.
         */
        private fun getNotification(
            context: Context,
            notifyManager: NotificationManager,
            pendingIntent: PendingIntent?,
            contentTitle: String,
            ticker: String,
            notificationImportance: Int
        ): NotificationCompat.Builder {
            val channelId = context.getString(R.string.photo_upload_channel_id, "com.caldevik.module.photo")
            val notification = NotificationCompat.Builder(context, channelId)
                .setContentTitle(contentTitle)
                .setTicker(ticker)
                .setSmallIcon(R.drawable.ic_notification_persistent)
                .setContentIntent(pendingIntent)
                .setOngoing(false)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannelName = context.getString(R.string.photo_upload_channel_name)
                val notificationChannelDescription = context.getString(R.string.photo_upload_channel_description)
                val channel = NotificationChannel(channelId, notificationChannelName, notificationImportance)
                channel.description = notificationChannelDescription
                channel.enableVibration(false)
                channel.enableLights(true)
                channel.lightColor = Color.CYAN
                channel.setSound(
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                    Notification.AUDIO_ATTRIBUTES_DEFAULT
                )
                notifyManager.createNotificationChannel(channel)
            } else {
                // Before O there are no channels, so vibration (no delay, then one second), a cyan
                // light blinking three seconds on and off, and sound go on the notification
                // itself. notificationImportance is unused here.
                notification.setVibrate(longArrayOf(0, 1000L))
                notification.setLights(Color.CYAN, 3000, 3000)
                notification.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            }

            return notification
        }

        /**
         * Post notification for upload complete event, behavior depends on success or failure of the upload.
         * If failure, provide error message and provide user with actions (got it, go to photos).
         *
         * @param totalPhotosToUpload    size for totalPhotosToUpload, helps for making plural
         * @param errorTypeList         For error info
         */
        fun showUploadCompleteNotification(totalPhotosToUpload: Int,
                                           errorTypeList: ArrayList<PhotoClientErrorType>,
                                           authority: String) {
            // Takes no Context parameter and uses CoreApp's context instead.
            val context = CoreApp.getContext()
            val notifyManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val pendingIntent = getPhotoUploadPendingIntent(context, authority)
            val notificationImportance = channelImportance

            val notificationBuilder: NotificationCompat.Builder

            // An empty error list is treated as success: the notice gets only the success title
            // and ticker, with no text or buttons.
            if (errorTypeList.isEmpty()) {
                val uploadCompleteContentTitle = context.getString(R.string.foreground_notification_upload_complete_ok)
                val uploadCompleteTicker = context.getString(R.string.foreground_notification_upload_complete_ok)

                notificationBuilder =
                        getNotification(context,
                            notifyManager,
                            pendingIntent,
                            uploadCompleteContentTitle,
                            uploadCompleteTicker,
                            notificationImportance)
            } else {
                // The plural form is picked by totalPhotosToUpload, and errorTypeList.size fills
                // the format. In English, a total of 1 picks the "one" form; a total of 4 with 2
                // errors picks "other" and shows 2.
                val uploadCompleteContentTitle = context.resources.getQuantityString(
                    R.plurals.foreground_notification_upload_error_title,
                    totalPhotosToUpload,
                    errorTypeList.size
                )
                val uploadCompleteContentText =
                    context.getString(R.string.foreground_notification_upload_error_content)
                val uploadCompleteTickerText =
                    context.getString(R.string.foreground_notification_upload_error_content)

                // The error text is set both as collapsed content and as BigTextStyle, so the full
                // message shows when the notice is expanded.
                notificationBuilder =
                        getNotification(
                            context,
                            notifyManager,
                            pendingIntent,
                            uploadCompleteContentTitle,
                            uploadCompleteTickerText,
                            notificationImportance
                        )
                        .setContentText(uploadCompleteContentText)
                        .setStyle(NotificationCompat.BigTextStyle().bigText(uploadCompleteContentText))

                // On error, two buttons are added. "Got it" dismisses the notice through a
                // broadcast, and "go to photos" reopens the upload screen with the same authority.
                val gotItAction = getGotItAction()
                val goToPhotoAction = getGoToPhotosAction(authority)

                notificationBuilder.addAction(gotItAction)
                notificationBuilder.addAction(goToPhotoAction)
            }

            notificationBuilder.build().flags = Notification.FLAG_AUTO_CANCEL

            // Because the id is fixed, each post replaces the previous completion notice rather
            // than adding another.
            notifyManager.notify(PhotoUploadContract.UPLOAD_COMPLETE_NOTIFICATION_ID, notificationBuilder.build())
        }

        /**
         * Builds the "got it" button. Its broadcast carries UPLOAD_COMPLETE_NOTIFICATION_ID for
         * CancelNotificationAction to cancel.
         */
        private fun getGotItAction(): NotificationCompat.Action {
            val context = CoreApp.getContext()

            val cancel = Intent(context, NotificationFactory.Companion.CancelNotificationAction::class.java)
            cancel.putExtra("com.caldevik.module.photo.upload.service.EXTRA_CLEAR_NOTIFICATION_ID_KEY", PhotoUploadContract.UPLOAD_COMPLETE_NOTIFICATION_ID)
            val pendingCancelIntent =
                PendingIntent.getBroadcast(context, 1002, cancel, PendingIntent.FLAG_UPDATE_CURRENT)
            return NotificationCompat.Action(
                R.drawable.ic_notification_persistent, context.getString(
                    R.string.foreground_notification_upload_error_got_it
                ), pendingCancelIntent
            )
        }

        /**
         * Wraps the same target as the notification body as a labelled button.
         */
        private fun getGoToPhotosAction(authority: String): NotificationCompat.Action {
            val context = CoreApp.getContext()
            // Clicking the action will load the photo upload page
            val pendingIntent = getPhotoUploadPendingIntent(context, authority)

            return NotificationCompat.Action(
                R.drawable.ic_notification_persistent,
                context.getString(R.string.foreground_notification_upload_error_go_to_photos),
                pendingIntent
            )
        }

        /**
         * Receiver for the "got it" button. It cancels whichever notification id arrives in the
         * extra.
         */
        class CancelNotificationAction: BroadcastReceiver() {

            override fun onReceive(context: Context, intent: Intent) {
                val notificationIdToClear =
                    intent.getIntExtra("com.caldevik.module.photo.upload.service.EXTRA_CLEAR_NOTIFICATION_ID_KEY", 0)

                // getIntExtra falls back to 0 when the extra is missing, so 0 is read as "no id"
                // and nothing is cancelled.
                if (notificationIdToClear == 0) {
                    return
                }

                val mNotifyMgr = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                mNotifyMgr.cancel(notificationIdToClear)
            }
        }

    }
}
