/*
 * Builds and posts push notifications for campaign messages, and creates or updates the
 * notification channel they use. displayPushNotification and displayNotificationWithCallback both
 * enter displayNotification. That method fills the shared notifBuilder field with title, body,
 * icons, colour, up to three action buttons and a tap intent from createPendingIntent, then posts
 * it through showNotification. When the message carries an image, posting moves into a download
 * callback. That callback reads notifBuilder again when it runs and then sets the completer if one
 * was given. The small create and get methods return a new object on each call, so none of them
 * keeps state between calls.
 */
package com.melvarel.sdk;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.work.ListenableWorker;

class SMNotificationManager {
    /**
     * Channel id used only when displayNotification receives a non-null channel id argument; it
     * differs from the id getChannelId returns.
     */
    final String channelId = "SMChannel002";
    /**
     * Replaced by every displayNotification call; the image callback and getNotificationBuilder
     * read whichever builder it holds at the moment they run.
     */
    private NotificationCompat.Builder notifBuilder;

    SMNotificationManager() {
    }

    /**
     * Static accessor through which the anonymous download callback in displayNotification reaches
     * the builder field.
     */
    static NotificationCompat.Builder getNotificationBuilder(SMNotificationManager manager) {
        return manager.notifBuilder;
    }

    /**
     * No completer is passed, so nothing is signalled when a deferred image notification is
     * finally posted.
     */
    void displayPushNotification(Context context, NotificationMessage message, Bundle intentExtras) {
        displayNotification(context, message, intentExtras, null, null);
    }

    /**
     * Returns non-null only once the image callback has been created, in which case posting
     * happens later inside that callback; the completer is set only there, never on the immediate,
     * skipped or failed paths.
     */
    @SuppressLint({"LaunchActivityFromNotification"})
    private AfterDownload displayNotification(final Context context, final NotificationMessage message, Bundle intentExtras, String channelId, final CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        // From SDK level 33 up, posting needs the POST_NOTIFICATIONS grant; without it the method
        // returns null before any builder is made.
        if (getDeviceManager().getSdkVersion() > 32 && !getPermissionManager().hasPermissions(context, new String[]{"android.permission.POST_NOTIFICATIONS"})) {
            SMLog.logDebug("SM_SDK", "The permission to post notifications was not granted, therefore the notification will not be created as it will not display anyway");
            return null;
        }
        SMManager manager = getSMManager();
        final Bitmap iconLarge = manager.getNotificationLargeIcon();
        // Hash of the campaign id, used as the request code of the body tap intent and in the log
        // line of showNotification; posting itself keys on the campaign id as a tag.
        final int id = message.campaignId.hashCode();
        int color = manager.getNotificationIconColor();
        AfterDownload afterDownload = null;
        try {
            try {
                // Fails when the builder has no channel-aware constructor
                NotificationCompat.Builder.class.getConstructor(Context.class, String.class);
                // Both callers in this class pass a null channelId, so the builder is normally
                // created for getChannelId(); the channelId field is used only for a non-null
                // argument.
                if (channelId != null) {
                    this.notifBuilder = createNotificationBuilderForChannel(context, this.channelId);
                } else {
                    this.notifBuilder = createNotificationBuilderForChannel(context, getChannelId());
                }
            } catch (Exception e) {
                // Any reflection failure falls back to the builder constructor that takes no
                // channel.
                this.notifBuilder = createNotificationBuilder(context);
            }
            this.notifBuilder.setSmallIcon(manager.getNotificationSmallIcon());
            if (iconLarge != null) {
                this.notifBuilder.setLargeIcon(iconLarge);
            }
            this.notifBuilder.setContentTitle(message.title);
            // BigTextStyle shows the full body when the notification is expanded, while
            // setContentText gives the collapsed text.
            this.notifBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(message.body));
            this.notifBuilder.setContentText(message.body);
            // A colour of 0 is skipped, leaving the builder's default.
            if (color != 0) {
                this.notifBuilder.setColor(color);
            }
            // Below API 26 there are no channels, so lights and vibration are set on the
            // notification itself; from 26 on the channel made in ensureNotificationChannel
            // supplies the same values.
            if (channelId == null && getDeviceManager().getSdkVersion() < 26) {
                this.notifBuilder.setLights(-16711936, 1000, 500);
                this.notifBuilder.setVibrate(new long[]{0, 250});
                // The defaults flag is set only when the message names a non-empty sound; the
                // sound name itself is not passed to the builder.
                if (message.sound != null && !message.sound.equals("")) {
                    this.notifBuilder.setDefaults(1);
                }
            }
            if (message.buttons2 != null) {
                // At most three action buttons are added
                int addedButtons = 0;
                SMNotificationButton[] buttons = message.buttons2;
                int length = buttons.length;
                int buttonIndex = 0;
                while (buttonIndex < length) {
                    SMNotificationButton button = buttons[buttonIndex];
                    // The limit is tested before each add, so buttons past the third, in array
                    // order, are dropped without notice.
                    if (addedButtons >= 3) {
                        break;
                    }
                    // Each button's request code is the hash of its campaign id and its own id, so
                    // buttons of different campaigns get separate pending intent slots.
                    this.notifBuilder.addAction(0, button.label, createPendingIntent(context, true, (message.campaignId + ":" + button.id).hashCode(), button, message, intentExtras));
                    addedButtons++;
                    buttonIndex++;
                }
            }
            // The body tap uses the message's actionButton, which may be null, with the
            // campaign-id hash as request code; isButton false keeps the buttonId extra and the
            // broadcast route out.
            this.notifBuilder.setContentIntent(createPendingIntent(context, false, id, message.actionButton, message, intentExtras));
            this.notifBuilder.setAutoCancel(true);
            if (message.url != null && !message.url.equals("")) {
                // mediaType is read only when url is non-empty; a null mediaType here throws, the
                // outer catch logs it, and no notification is posted.
                String lowerCase = message.mediaType.toLowerCase();
                // 65535 is a marker that matches none of the cases below, so it stays for any
                // other media type.
                char c = 65535;
                // Switching on hashCode and then checking equals selects by exact string; only
                // case 2, the string "3", is acted on, so "sound", "video" and unknown types post
                // at once without media.
                switch (lowerCase.hashCode()) {
                    case 51:
                        if (lowerCase.equals("3")) {
                            c = 2;
                            break;
                        }
                        break;
                    case 109627663:
                        if (lowerCase.equals("sound")) {
                            c = 1;
                            break;
                        }
                        break;
                    case 112202875:
                        if (lowerCase.equals("video")) {
                            c = 0;
                            break;
                        }
                        break;
                }
                if (c == 2) {
                    // The callback adds the picture only when the bitmap is non-null. A failed
                    // download shows the notification without it and completes the worker.
                    AfterDownload afterDownload2 = new AfterDownload() {
                        @Override
                        public void onAfterDownload(Bitmap myBitmap) {
                            SMLog.logInfo("SM_SDK", "onAfterDownload...");
                            if (myBitmap != null) {
                                SMLog.logInfo("SM_SDK", "Image downloaded correctly");
                                // The downloaded bitmap becomes the expanded picture and also the
                                // collapsed large icon, while the configured large icon is kept
                                // for the expanded view.
                                NotificationCompat.BigPictureStyle bigStyle = SMNotificationManager.this.createBigPictureStyle();
                                bigStyle.bigPicture(myBitmap);
                                bigStyle.bigLargeIcon(iconLarge);
                                SMNotificationManager.getNotificationBuilder(SMNotificationManager.this).setLargeIcon(myBitmap);
                                SMNotificationManager.getNotificationBuilder(SMNotificationManager.this).setStyle(bigStyle);
                            }
                            SMNotificationManager.this.showNotification(context, SMNotificationManager.getNotificationBuilder(SMNotificationManager.this), message.campaignId, id);
                            if (completer != null) {
                                completer.set(ListenableWorker.Result.success());
                            }
                        }
                    };
                    afterDownload = afterDownload2;
                    // The url and callback go to a new DownloadImage; because afterDownload is now
                    // non-null, the immediate post below is skipped.
                    getImageDownloader().execute(message.url, afterDownload2);
                }
            }
            // Posts now unless an image callback was set up, since that callback posts by itself.
            if (afterDownload == null) {
                showNotification(context, this.notifBuilder, message.campaignId, id);
            }
            return afterDownload;
        } catch (Exception ex) {
            SMLog.logError("SM_SDK", "An error occurred while creating the notification", ex);
            return afterDownload;
        }
    }

    /**
     * Posts under the campaign id as tag with a fixed id of 0, so a later notification for the
     * same campaign replaces the earlier one; the int id appears only in the log, and build or
     * post errors are logged, not thrown.
     */
    void showNotification(Context context, NotificationCompat.Builder builder, String campaignId, int id) {
        try {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            Notification notification = builder.build();
            notification.flags |= 16;
            SMLog.logDebug("SM_SDK", "Displaying the notification " + id);
            notificationManager.notify(campaignId, 0, notification);
        } catch (Exception ex) {
            SMLog.logError("SM_SDK", "Error while trying to display the notification", ex);
        }
    }

    /**
     * On API 26 and up, creates the SDK's channel if it is missing, or else brings its name and
     * description in line with SMManager's static settings; below 26, or when DeviceManager cannot
     * load NotificationChannel, it does nothing.
     */
    @TargetApi(26)
    void ensureNotificationChannel(Context context) {
        if (getDeviceManager().getSdkVersion() >= 26) {
            try {
                getDeviceManager().classForName("android.app.NotificationChannel");
            } catch (Exception ex) {
                return;
            }
            String channelId = getChannelId();
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            // A null result means the channel does not exist on this device yet.
            NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
            if (channel == null) {
                // The configured name is used when it is non-empty; otherwise the fixed default
                // name is used.
                String defaultChannelName = "SMDefaultChannel";
                if (SMManager.notificationChannelName != null && !"".equals(SMManager.notificationChannelName)) {
                    defaultChannelName = SMManager.notificationChannelName;
                }
                NotificationChannel newChannel = createNotificationChannel(channelId, defaultChannelName, 3);
                newChannel.enableLights(true);
                newChannel.setLightColor(-16711936);
                newChannel.enableVibration(true);
                newChannel.setVibrationPattern(new long[]{0, 250});
                // The configured description is copied as is, even when null or empty.
                newChannel.setDescription(SMManager.notificationChannelDescription);
                notificationManager.createNotificationChannel(newChannel);
                return;
            }
            String channelName = channel.getName() != null ? channel.getName().toString() : "";
            String channelDescription = channel.getDescription();
            boolean needsUpdate = false;
            // The name changes only for a non-empty configured name that is not the default and
            // differs from the current one, so a channel with another name is never reset to the
            // default.
            if (SMManager.notificationChannelName != null && !"".equals(SMManager.notificationChannelName) && !"SMDefaultChannel".equals(SMManager.notificationChannelName) && !channelName.equals(SMManager.notificationChannelName)) {
                channel.setName(SMManager.notificationChannelName);
                needsUpdate = true;
            }
            // The description is updated when the configured one is non-empty and differs from the
            // current one, including when the channel has none.
            if (SMManager.notificationChannelDescription != null && !"".equals(SMManager.notificationChannelDescription) && (channelDescription == null || !channelDescription.equals(SMManager.notificationChannelDescription))) {
                channel.setDescription(SMManager.notificationChannelDescription);
                needsUpdate = true;
            }
            if (needsUpdate) {
                // Calling createNotificationChannel with an existing id updates its name and
                // description instead of adding a second channel.
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Falls back to "SMChannel001" when SMManager.notificationChannelId is null or empty; this is
     * the same value as the default NotificationChannelId in SMSettings.
     */
    String getChannelId() {
        if (SMManager.notificationChannelId == null || "".equals(SMManager.notificationChannelId)) {
            return "SMChannel001";
        }
        return SMManager.notificationChannelId;
    }

    /**
     * Passes the worker's completer, which is set to success after a deferred image notification
     * has been posted.
     */
    AfterDownload displayNotificationWithCallback(Context context, NotificationMessage message, Bundle intentExtras, CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        return displayNotification(context, message, intentExtras, null, completer);
    }

    /**
     * This and the other factory methods below return a new object on each call.
     */
    DeviceManager getDeviceManager() {
        return new DeviceManager();
    }

    DownloadImage getImageDownloader() {
        return new DownloadImage();
    }

    Intent createIntent() {
        return new Intent();
    }

    @TargetApi(26)
    NotificationChannel createNotificationChannel(String channelId, String channelName, int importance) {
        return new NotificationChannel(channelId, channelName, importance);
    }

    NotificationCompat.Builder createNotificationBuilder(Context context) {
        return new NotificationCompat.Builder(context);
    }

    NotificationCompat.Builder createNotificationBuilderForChannel(Context context, String channelId) {
        return new NotificationCompat.Builder(context, channelId);
    }

    /**
     * Builds the intent for an action button or for the body tap, and wraps it as a broadcast,
     * task-stack or plain activity PendingIntent.
     */
    PendingIntent createPendingIntent(Context context, boolean isButton, int id, SMNotificationButton button, NotificationMessage message, Bundle intentExtras) {
        Intent notifIntent = createIntent();
        // DisplayMessage is true for ShowInApp messages and for a body tap whose displayType is
        // null; for a message with a null displayType, a button gets false and the body tap gets
        // true.
        notifIntent.putExtra("DisplayMessage", (!isButton && message.displayType == null) || message.displayType == NotificationMessage.DisplayType.ShowInApp);
        notifIntent.putExtra("NotificationId", message.campaignId);
        // Caller extras are merged after the first two extras, so same-named keys in intentExtras
        // replace them; buttonId is put later and wins over the caller's.
        notifIntent.putExtras(intentExtras);
        notifIntent.setFlags(536870912);
        if (isButton && button != null) {
            notifIntent.putExtra("buttonId", button.id);
        }
        // 1140850688: FLAG_ONE_SHOT | FLAG_IMMUTABLE
        if (isButton && button != null && button.action == SMLinkAction.simple) {
            notifIntent.setClass(context, SMNotificationButtonActionReceiver.class);
            return PendingIntent.getBroadcast(context, id, notifIntent, 1140850688);
        }
        // This check does not require isButton, so a body tap whose actionButton is a deeplink
        // also opens its value as an implicit VIEW intent with no fixed class.
        if (button != null && button.action == SMLinkAction.deeplink) {
            notifIntent.setAction("android.intent.action.VIEW");
            notifIntent.setData(Uri.parse(button.value));
        } else {
            // Every other case opens the activity class held in SMManager.NOTIFICATION_ACTIVITY.
            notifIntent.setClass(context, SMManager.NOTIFICATION_ACTIVITY);
        }
        // While the app is in the background, the intent is wrapped with its parent activity
        // stack; in the foreground a plain activity PendingIntent is used.
        if (getSMManager().getApplicationStateHandler().isInBackground()) {
            TaskStackBuilder stackBuilder = getNotificationManagerCompat(context);
            stackBuilder.addNextIntentWithParentStack(notifIntent);
            return stackBuilder.getPendingIntent(id, 1140850688);
        }
        return PendingIntent.getActivity(context, id, notifIntent, 1140850688);
    }

    PermissionManager getPermissionManager() {
        return new PermissionManager();
    }

    SMManager getSMManager() {
        return SMManager.getInstance();
    }

    NotificationCompat.BigPictureStyle createBigPictureStyle() {
        return new NotificationCompat.BigPictureStyle();
    }

    /**
     * Returns a new TaskStackBuilder, used by the background path of createPendingIntent.
     */
    TaskStackBuilder getNotificationManagerCompat(Context context) {
        return TaskStackBuilder.create(context);
    }

    @TargetApi(26)
    void prepareChannels() {
    }

}
