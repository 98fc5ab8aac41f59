/*
 * Handles FCM messages that arrive while the app is in the background. Each message is first
 * handed to the Airship SDK, then its "notification" string is parsed as JSON, filtered by type,
 * tracked, and turned into a system notification. For subscribers the large icon is the match's
 * thumbnail, fetched through the match profile REST call and Fresco. The tinted app icon is the
 * fallback when the URL is empty, a fetch fails or anything throws; non-subscribers always get
 * that icon. The match id parsed in onHandleIntent is kept in a field for the profile fetch, and
 * the tinted icon is built once and cached.
 */
package com.caldevik.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.CustomEvent;
import com.caldevik.DaggerWrapper;
import com.caldevik.R;
import com.caldevik.core.CoreApp;
import com.caldevik.core.Settings;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.json.JsonDeserializer;
import com.caldevik.core.tracking.ApptentiveTracker;
import com.caldevik.core.util.CustomLog;
import com.caldevik.home.matches.dto.profile.MatchProfileData;
import com.caldevik.home.matches.dto.profile.MatchProfileResponse;
import com.caldevik.module.photogallery.util.PhotoFactory;
import com.caldevik.notification.dto.Notification;
import com.caldevik.notification.dto.NotificationType;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.urbanairship.push.fcm.AirshipFirebaseMessagingService;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.Reply;

import rx_fcm.FcmReceiverUIBackground;
import rx_fcm.Message;

import timber.log.Timber;

/**
 * Implement callbacks for receiver operations when the app is in background or app is not
 * in forehand.
 */
public class AppFcmReceiverUIBackground implements FcmReceiverUIBackground {
    /**
     * Key of the payload entry holding the JSON string that onHandleIntent parses.
     */
    private static final String DATA_KEY_NAME = "notification";
    /**
     * Match id of the message being handled. It is written in onHandleIntent right before
     * fetchPhotoAndSendNotification uses it for the profile request.
     */
    private long incomingMatchId;
    /**
     * Tinted app icon, created on first use by sendNotification(String) and reused for later
     * notifications.
     */
    private Bitmap appIcon;


    @Override
    public void onNotification(Observable<Message> message) {
        // Airship receives the raw payload through processMessageSync before the app parses it.
        // Errors signalled by the stream are only logged through Timber::d.
        message.subscribe(receivedMessage -> {
                    //sends notification to UA
                    AirshipFirebaseMessagingService.processMessageSync(
                            CoreApp.getContext(),
                            new RemoteMessage(receivedMessage.payload())
                    );

                            //Let the app do its thing
                    String dataString = receivedMessage.payload().getString(DATA_KEY_NAME);
                    // If the payload has no "notification" entry, dataString is null and
                    // parser.parse throws; the catch in onHandleIntent logs that, and nothing is
                    // shown.
                    onHandleIntent(dataString);
                    Timber.d(receivedMessage.toString());

                },
                Timber::d);

    }

    /**
     * Parses the notification payload and shows a system notification for it.
     *
     * @param dataString String dataString is a JSON object,
     *                   which could possibly be queried to retrieve the message payload.
     */
    private void onHandleIntent(String dataString) {
        try {
            final JsonParser parser = new JsonParser();
            // getAsJsonObject throws when the payload is not a JSON object. A missing "type" field
            // makes get return null, so getAsString throws. Both cases end in the catch below.
            final JsonObject notificationJsonObj = parser.parse(dataString).getAsJsonObject();
            final NotificationType jsonType = NotificationType.Companion.fromString(notificationJsonObj.get("type").getAsString());

            // Unrecognised types are dropped before deserialisation, tracking or notification.
            if (jsonType == NotificationType.UNKNOWN) {
                return;
            }

            // Second parse, into the Notification DTO. A null result is reported as a custom
            // "Notification" event carrying the raw payload, or a placeholder text when the
            // payload is empty.
            Notification notification =  JsonDeserializer.INSTANCE.fromJson(dataString, Notification.class);

            if(notification == null){
                CustomEvent event = CustomLog.INSTANCE.getCustomEvent("Notification");
                event.putCustomAttribute("Method", "AppFcmReceiverUIBackground.onHandleIntent");
                if (TextUtils.isEmpty(dataString)) {
                    event.putCustomAttribute("Payload", "notification is empty/null");
                }else {
                    event.putCustomAttribute("Payload", dataString);
                }
                CustomLog.INSTANCE.trackEvent(event);
                return;
            }

            NotificationType type = notification.getType();
            // Relies on the declaration order of NotificationType: only types declared at or after
            // SC are eligible for tracking. The switch maps them to Apptentive event strings.
            if (type.ordinal() >= NotificationType.SC.ordinal()) {
                int idRes = 0;
                switch (type) {
                    case FA:
                        idRes = R.string.favorite_me_received_tracking;
                        break;
                    case MF:
                        idRes = R.string.favorite_mutual_received_tracking;
                        break;
                    case SC:
                        idRes = R.string.smile_received_tracking;
                        break;
                    case QR:
                    case AR:
                    case CR:
                    case AR_GENERIC:
                    case CR_GENERIC:
                    case QR_GENERIC:
                        idRes = R.string.open_comm_received_tracking;
                        break;
                }
                // Types in that range but not listed in the switch keep idRes at 0 and are not
                // tracked.
                if (idRes > 0) {
                    ApptentiveTracker.INSTANCE.track(CoreApp.getContext(),
                            CoreApp.getContext().getString(idRes));
                }
            }


            // Parsed before choosing how to notify. A non-numeric match id throws
            // NumberFormatException into the catch, so no notification is shown.
            incomingMatchId = Long.parseLong(notification.getMatchId());
            if (!TextUtils.isEmpty(dataString)) {
                // Only subscribers get the photo fetch; everyone else goes straight to the
                // icon-only notification.
                if (CoreDagger.core().sessionPreferences().isSubscriber()) {
                    fetchPhotoAndSendNotification(dataString);
                } else {
                    sendNotification(dataString);
                }
            }
        } catch (Exception e) {
            // Any failure above ends here: the payload is logged to Crashlytics and the message is
            // dropped without a notification.
            Crashlytics.log(String.format("GCMIntentService.onHandleIntent: %s", dataString));
            Timber.e("GCMIntentService failed %s", e.getMessage());
        }
    }

    private void sendNotification(final String dataString) {
        // Decoding and tinting happen once per instance; later calls reuse appIcon.
        if (appIcon == null) {
            Bitmap bitmap = BitmapFactory.decodeResource(
                    CoreApp.getContext().getResources(),
                    R.drawable.ic_notification_bar);

            appIcon = getTintedBitmap(bitmap);
        }
        sendNotification(appIcon, dataString);
    }

    /**
     * Returns a copy of bitmap with the same size and config, recoloured with a
     * LightingColorFilter that multiplies by color_primary_dark and adds 0. Each RGB channel
     * becomes source × color / 255, so a white pixel takes the colour exactly and black stays
     * black; alpha is unchanged.
     */
    private Bitmap getTintedBitmap(Bitmap bitmap) {
        int color = ContextCompat.getColor(CoreApp.getContext(), R.color.color_primary_dark);
        Bitmap resultBitmap = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(),
                bitmap.getConfig());
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();

        LightingColorFilter filter = new LightingColorFilter(color, 0);
        paint.setColorFilter(filter);

        canvas.drawBitmap(bitmap, 0, 0, paint);

        return resultBitmap;
    }


    /**
     * Parses the payload again, because callers pass only the string.
     */
    private void sendNotification(Bitmap bitmap, String dataString) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(CoreApp.getContext());
        try {
            Notification notification =  JsonDeserializer.INSTANCE.fromJson(dataString, Notification.class);

            if(notification == null){
                CustomEvent event = CustomLog.INSTANCE.getCustomEvent("Notification");
                event.putCustomAttribute("Method", "AppFcmReceiverUIBackground.sendNotification");
                if (TextUtils.isEmpty(dataString)) {
                    event.putCustomAttribute("Payload", "notification is empty/null");
                }else {
                    event.putCustomAttribute("Payload", dataString);
                }
                CustomLog.INSTANCE.trackEvent(event);
                return;
            }


            // Only alert the user if the userId matches and notifications are enabled.
            if (Long.parseLong(notification.getUserId()) == CoreDagger.core().sessionPreferences().getUserId() &&
                    CoreDagger.core().sessionPreferences().isNotificationsEnabled()){

                // Built only after the user id and notification setting checks pass.
                NotificationManager manager =
                        (NotificationManager) CoreApp.getContext().getSystemService(Context.NOTIFICATION_SERVICE);

                String title = NotificationRouter.INSTANCE.getTrimmedTitle(notification);
                String contentText = NotificationRouter.INSTANCE.getTrimmedLargeContent(notification);
                PendingIntent associatedIntent = NotificationRouter.INSTANCE.getAssociatedIntent(CoreApp.getContext(), notification);

                android.app.Notification platformNotification = CommNotificationFactory.INSTANCE.getNotificationBuilder(CoreApp.getContext()
                                , bitmap, manager, associatedIntent, title, contentText).build();

                // Assignment replaces any flags the builder set with FLAG_AUTO_CANCEL alone, so
                // the notification is removed when tapped.
                platformNotification.flags = android.app.Notification.FLAG_AUTO_CANCEL;
                // The match id doubles as the notification id, so a newer message about the same
                // match replaces the earlier one. The cast keeps only the low 32 bits, e.g.
                // 4294967297 becomes 1.
                notificationManagerCompat.notify((int) Long.parseLong(notification.getMatchId()), platformNotification);

            } else {
                // When the user id differs or notifications are disabled, nothing is shown. The
                // device is deregistered and then registered again, in that order.
                CoreDagger.core().userService().deregisterDevice();
                CoreDagger.core().userService().registerDevice();
            }

        } catch (JsonSyntaxException e) {
            // Failures are logged by kind; no notification is shown in any of these cases.
            Timber.e(e, "sendNotification failed on JSON");
        } catch (NumberFormatException e) {
            Timber.e(e, "sendNotification failed on number parsing");
        } catch (Exception e) {
            Timber.e(e, "sendNotification " + e.getLocalizedMessage());
        }

    }


    /**
     * Requests the match profile for incomingMatchId and delivers the reply on the single-thread
     * scheduler. It then derives a thumbnail URL from the profile's photo data.
     */
    private void fetchPhotoAndSendNotification(final String dataString) {
        DaggerWrapper.app().matchProfileDataRestService().performMatchProfileDetailsCall(incomingMatchId)
                .observeOn(Schedulers.single())
                .subscribe(new Consumer<Reply<MatchProfileResponse>>() {
                    @Override
                    public void accept(@NonNull Reply<MatchProfileResponse> matchProfileResponseReply) throws Exception {
                        try {
                            MatchProfileData matchProfileData =
                                    matchProfileResponseReply.getData().getData();

                            String imageUrl = PhotoFactory.INSTANCE.getMatchThumbnailUrl(matchProfileData.getPhotoData(),
                                    CoreApp.getContext());

                            if (TextUtils.isEmpty(imageUrl)) {
                                sendNotification(dataString);
                            } else {

                                Uri uri;
                                // With photo data present the URL is used as is. Otherwise it is
                                // treated as a path under Settings.BASE_URL(), with one leading
                                // '/' removed first, e.g. "/a.jpg" becomes BASE_URL() + "a.jpg".
                                if (matchProfileData.getPhotoData() != null) {
                                    uri = Uri.parse(imageUrl);
                                } else {
                                    StringBuilder normalizedUrl = new StringBuilder(imageUrl);
                                    if (imageUrl.charAt(0) == '/') {
                                        normalizedUrl = normalizedUrl.deleteCharAt(0);
                                    }
                                    uri = Uri.parse(Settings.BASE_URL() + normalizedUrl.toString());
                                }
                                ImageRequest request = ImageRequestBuilder
                                        .newBuilderWithSource(uri)
                                        .setLocalThumbnailPreviewsEnabled(true)
                                        .setAutoRotateEnabled(true)
                                        .build();

                                // The Consumer itself is passed as Fresco's caller context.
                                DataSource<CloseableReference<CloseableImage>>
                                        dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, this);
                                // CallerThreadExecutor runs these callbacks on whichever thread
                                // delivers the result. A decoded bitmap becomes the large icon,
                                // and a failure falls back to the app icon.
                                dataSource.subscribe(new BaseBitmapDataSubscriber() {
                                    @Override
                                    protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                                        sendNotification(bitmap, dataString);
                                    }

                                    @Override
                                    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                                        sendNotification(dataString);
                                    }
                                }, CallerThreadExecutor.getInstance());
                            }

                        } catch (Exception e) {
                            // Exceptions here, such as a null from getData().getData(), fall back
                            // to the icon-only notification.
                            sendNotification(dataString);
                        }

                    }
                }, new Consumer<Throwable>() {
                    // A failed profile request is logged and still produces the icon-only
                    // notification.
                    public void accept(Throwable throwable) {
                        Timber.d("cannot get the matchprofile");
                        sendNotification(dataString);
                    }
                });
    }




}
