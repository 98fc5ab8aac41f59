/*
 * Base activity that turns its lifecycle into an Rx stream, shows in-app banners for push
 * messages, and looks after event-bus registration and broadcast receivers. A push message comes
 * in through onTargetNotification or onMismatchTargetNotification and is parsed into a
 * Notification. fetchPhotoAndSendNotification then loads the match's thumbnail, and
 * showCustomViewCrouton builds the banner and shows it on the UI thread. Each lifecycle callback
 * pushes its ActivityEvent into one BehaviorSubject, which lifecycle, bindUntilEvent and
 * bindToLifecycle all share. Receivers registered through addBroadcastReceiver are recorded in a
 * list and unregistered in onDestroy.
 */
package com.caldevik.retrofit2.rxlifecycle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import com.crashlytics.android.answers.CustomEvent;
import com.caldevik.DaggerWrapper;
import com.caldevik.R;
import com.caldevik.ServiceUnavailableActivity;
import com.caldevik.config.util.AppFeatureFlag;
import com.caldevik.core.Settings;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.dto.BaseCaldeVikContainer;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.eventbus.EventMessageSink;
import com.caldevik.core.eventbus.message.EventSinkMessage;
import com.caldevik.core.json.JsonDeserializer;
import com.caldevik.core.tracking.FlurryTracker;
import com.caldevik.core.util.CustomLog;
import com.caldevik.home.HomeActivity;
import com.caldevik.module.photogallery.util.PhotoFactory;
import com.caldevik.notification.FavoriteMeInAppCallback;
import com.caldevik.notification.InAppNotificationView;
import com.caldevik.notification.MutualFavoriteInAppCallback;
import com.caldevik.notification.NotificationRouter;
import com.caldevik.notification.dto.Notification;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import de.keyboardsurfer.android.widget.crouton.Configuration;
import de.keyboardsurfer.android.widget.crouton.Crouton;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.Vector;

import rx_fcm.FcmReceiverUIForeground;
import rx_fcm.Message;

import timber.log.Timber;

public abstract class ObservableActivity extends AppCompatActivity implements LifecycleProvider<ActivityEvent>, FcmReceiverUIForeground {

    /**
     * Messages enter through addToEventMessageSink and are released by drainEventMessageSink;
     * consumeMessage calls both, in that order.
     */
    private final EventMessageSink eventMessageSink = new EventMessageSink();
    /**
     * A BehaviorSubject replays the latest event to new subscribers, so a binding made after
     * onResume still knows the current state.
     */
    private final BehaviorSubject<ActivityEvent> activityLifeCycleSubject = BehaviorSubject.create();
    /**
     * Stays null until getReceiverInfoList creates it on first use or setReceiverInfoList replaces
     * it.
     */
    private List<ReceiverInfo> receiverInfoList;
    /**
     * Holds the banner created by the latest showCustomViewCrouton call.
     */
    private Crouton crouton;

    @Override
    public boolean matchesTarget(String target) {
        // Returns true for any target string.
        return true;
    }

    @Override
    public void onTargetNotification(Observable<Message> observable) {
        // The "notification" payload string is parsed into a Notification. If parsing yields null,
        // a custom event records the raw payload, or a placeholder when it is empty, and the
        // message is dropped.
        observable.subscribe(message -> {
            Notification notification = JsonDeserializer.INSTANCE.fromJson(message.payload().getString("notification"), Notification.class);

            if (notification == null) {
                CustomEvent event = CustomLog.INSTANCE.getCustomEvent("Notification");
                event.putCustomAttribute("Method", "ObservableActivity.onTargetNotification");
                if (TextUtils.isEmpty(message.payload().getString("notification")))
                    event.putCustomAttribute("Payload", "notification is empty/null");
                else
                    event.putCustomAttribute("Payload", message.payload().getString("notification"));

                CustomLog.INSTANCE.trackEvent(event);
                return;
            }

            // Only MF and FA notifications go on to the photo fetch; every other type is ignored
            // here.
            switch (notification.getType()) {
                case MF:
                case FA:
                    fetchPhotoAndSendNotification(notification);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onMismatchTargetNotification(Observable<Message> observable) {
        // Parses and reports failures the same way as onTargetNotification, but every type is
        // passed on. showCustomViewCrouton still shows nothing for types other than MF and FA.
        observable.subscribe(message -> {
            Notification notification = JsonDeserializer.INSTANCE.fromJson(message.payload().getString("notification"), Notification.class);

            if (notification == null) {
                CustomEvent event = CustomLog.INSTANCE.getCustomEvent("Notification");
                event.putCustomAttribute("Method", "ObservableActivity.onMismatchTargetNotification");
                if (TextUtils.isEmpty(message.payload().getString("notification")))
                    event.putCustomAttribute("Payload", "notification is empty/null");
                else
                    event.putCustomAttribute("Payload", message.payload().getString("notification"));

                CustomLog.INSTANCE.trackEvent(event);
                return;
            }

            fetchPhotoAndSendNotification(notification);

        });
    }

    private void fetchPhotoAndSendNotification(Notification notification) {
        // Long.parseLong throws on a null or non-numeric match id; such a notification is logged
        // and dropped.
        long matchId;
        try {
            matchId = Long.parseLong(notification.getMatchId());
        } catch (NumberFormatException e) {
            Timber.d(e);
            return;
        }

        // Any failure gives a banner with a null Uri, which shows the silhouette image instead.
        // This covers a failed request, missing nested reply data and an exception while building
        // the URL. The reply is handled on the single scheduler, off the UI thread.
        DaggerWrapper.app()
                .matchProfileDataRestService()
                .performMatchProfileDetailsCall(matchId)
                .observeOn(Schedulers.single())
                .subscribe(reply -> {
                    try {
                        String photoUrl = PhotoFactory.INSTANCE.getMatchThumbnailUrl(
                                reply.getData().getData().getPhotoData(),
                                getApplicationContext());

                        if (!TextUtils.isEmpty(photoUrl)) {
                            StringBuilder photoUrlBuilder = new StringBuilder(photoUrl);

                            // Drops one leading slash so the path is appended directly after
                            // BASE_URL, e.g. "/photos/a.jpg" becomes "photos/a.jpg".
                            photoUrlBuilder = photoUrl.charAt(0) == '/' ? photoUrlBuilder.deleteCharAt(0) : photoUrlBuilder;

                            showCustomViewCrouton(notification, Uri.parse(Settings.BASE_URL().concat(photoUrlBuilder.toString())));
                        } else {
                            showCustomViewCrouton(notification, null);
                        }

                    } catch (Exception e) {
                        Timber.d(e);
                        showCustomViewCrouton(notification, null);
                    }
                }, throwable -> showCustomViewCrouton(notification, null));
    }

    private void showCustomViewCrouton(Notification notification, Uri thumbUri) {
        // The feature flag is checked before switching threads; when it is off, nothing is built
        // or shown.
        if (AppFeatureFlag.INSTANCE.isInAppNotificationEnabled()) {
            // Replies arrive on the single scheduler, while building and showing views must happen
            // on the UI thread.
            runOnUiThread(() -> {

                Configuration croutonConfig = new Configuration.Builder()
                        .setDuration(5000) // 5 sec
                        .build();

                SpannableString spannableString = new SpannableString(getString(R.string.in_app_format, notification.getTitle(), NotificationRouter.INSTANCE.getTrimmedInAppContent(notification)));
                // The span covers the first title.length() characters. It bolds exactly the title
                // only when the formatted string begins with the title.
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, notification.getTitle().length(), 0);

                InAppNotificationView inAppNotificationView = new InAppNotificationView(this);
                inAppNotificationView.setupPhoto(thumbUri == null ? CoreDagger.core().userFactory().getSilhouetteUri() : thumbUri);
                inAppNotificationView.setText(spannableString);

                // For types other than MF and FA the lambda returns before tracking or showing, so
                // the banner is discarded.
                switch (notification.getType()) {
                    case MF:
                        inAppNotificationView.setInAppNotificationCallback(new MutualFavoriteInAppCallback(this, crouton, notification));
                        break;
                    case FA:
                        inAppNotificationView.setInAppNotificationCallback(new FavoriteMeInAppCallback(this, crouton, notification));
                        break;
                    default:
                        return;
                }

                CoreDagger.core().uaTracker().trackEventWithLabel("Notification_Displayed", "In-app_Notification", notification.getType().name());

                // The banner is attached to the activity's content view and lasts the configured
                // 5000 ms.
                crouton = Crouton.make(this, inAppNotificationView, android.R.id.content, croutonConfig);
                crouton.show();
            });
        }
    }

    @Override
    @CheckResult
    @NonNull
    public final Observable<ActivityEvent> lifecycle() {
        // Returns the subject itself, so subscribers get the latest event at once and every later
        // one.
        return activityLifeCycleSubject;
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        // Streams bound this way complete when the given event is emitted.
        return RxLifecycle.bindUntilEvent(activityLifeCycleSubject, event);
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // bindActivity ends the stream at the event that closes the latest one: CREATE to DESTROY,
        // START to STOP, RESUME to PAUSE.
        return RxLifecycleAndroid.bindActivity(activityLifeCycleSubject);
    }

    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Start-up events are emitted after super, and teardown events in onPause, onStop and
        // onDestroy before super. Bound streams therefore end before the framework tears the
        // activity down.
        activityLifeCycleSubject.onNext(ActivityEvent.CREATE);

        // A "closeAll" broadcast finishes this activity. Registering through addBroadcastReceiver
        // ensures onDestroy unregisters it.
        addBroadcastReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ObservableActivity.this.finish();
            }
        }, new IntentFilter("closeAll"));
    }

    @CallSuper
    @Override
    protected void onStart() {
        super.onStart();
        activityLifeCycleSubject.onNext(ActivityEvent.START);

        // Exceptions are logged and swallowed; if register throws, FlurryTracker.startSession is
        // skipped for this start.
        try {
            EventBus.INSTANCE.getBus().register(this);
            FlurryTracker.startSession(this);
            Timber.d("EventBus: Registered %s", getClass().getSimpleName());
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    @CallSuper
    @Override
    protected void onResume() {
        super.onResume();
        activityLifeCycleSubject.onNext(ActivityEvent.RESUME);
    }

    @CallSuper
    @Override
    protected void onPause() {
        activityLifeCycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @CallSuper
    @Override
    protected void onStop() {
        activityLifeCycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();

        try {
            // Mirrors the registration in onStart; a failure is logged and ignored.
            EventBus.INSTANCE.getBus().unregister(this);
            Timber.d("EventBus: Unregistering %s", getClass().getSimpleName());
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        activityLifeCycleSubject.onNext(ActivityEvent.DESTROY);
        // Banners and receivers are cleared before super.onDestroy, while the activity is still
        // valid.
        Crouton.clearCroutonsForActivity(this);
        unregisterReceivers();
        super.onDestroy();

        try {
            FlurryTracker.endSession(this);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * FOR Activities that start other activities using startActivityForResult
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.d("Result code returned from Sub Flow with Result Code %d and Request code %d", resultCode, requestCode);

        // For request code 1, RESULT_OK opens HomeActivity and refreshes user info. Any other
        // result for code 1 does nothing and never reaches super. Every other request code is
        // handled by super.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                startActivity(new Intent(this, HomeActivity.class));
                CoreDagger.core().userService().updateUserInfo();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void showFullScreenErrorScreen(BaseCaldeVikContainer container) {
        Intent i = new Intent(this, ServiceUnavailableActivity.class);
        // Starts the error screen with NEW_TASK and CLEAR_TOP and passes the container as an
        // extra. The current activity is then finished.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("EXTRA_BODY_MESSAGE", container);
        startActivity(i);
        finish();
    }


    public void consumeMessage(final EventSinkMessage message) {
        // Adding before draining lets the new message be handled in the same call.
        addToEventMessageSink(message);
        drainEventMessageSink();
    }

    protected void addToEventMessageSink(final EventSinkMessage message) {
        eventMessageSink.add(message);
    }

    /**
     * Synchronized on the activity, so two drains never overlap; adding is not synchronized.
     */
    protected synchronized void drainEventMessageSink() {
        eventMessageSink.drain();
    }

    public Intent addBroadcastReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        ReceiverInfo receiverInfo = new ReceiverInfo();
        receiverInfo.setReceiver(broadcastReceiver);
        receiverInfo.setFilter(intentFilter);
        // The receiver is recorded before it is registered. The return value is whatever
        // registerReceiver returns, a matching sticky Intent or null.
        getReceiverInfoList().add(receiverInfo);
        return registerReceiver(broadcastReceiver, intentFilter);
    }

    protected void unregisterReceivers () {
        // Each receiver is unregistered on its own. An IllegalArgumentException, thrown for a
        // receiver that is not registered, is logged so the rest still run. The list itself is not
        // cleared.
        for (ReceiverInfo rInfo : getReceiverInfoList()) {
            try {
                unregisterReceiver(rInfo.getReceiver());
            } catch (IllegalArgumentException ex) {
                Timber.w("IllegalArgumentException while unregistering ReceiverInfo: " + ex);
            }
        }
    }

    public void setReceiverInfoList(List<ReceiverInfo> receiverInfoList) {
        this.receiverInfoList = receiverInfoList;
    }

    public List<ReceiverInfo> getReceiverInfoList() {
        // Created as a Vector, whose methods are synchronized.
        if (receiverInfoList == null)
            receiverInfoList = new Vector<>();
        return receiverInfoList;
    }

    /**
     * Internal class to hold reference to a broadcast receiver that was registered.
     */
    private class ReceiverInfo {
        private BroadcastReceiver receiver;
        private IntentFilter filter;

        private BroadcastReceiver getReceiver() {
            return receiver;
        }

        private void setReceiver(BroadcastReceiver receiver) {
            this.receiver = receiver;
        }

        private IntentFilter getFilter() {
            return filter;
        }

        private void setFilter(IntentFilter filter) {
            this.filter = filter;
        }
    }
}
