/*
 * Decides what to do with an incoming push payload. handleIntent and handePushJson build an
 * SMNotificationMessage and a matching Bundle and pass both to processPushMessage. That method
 * reports receipt, then either shows the message in-app right away, posts a system notification,
 * or queues a WorkManager job for payloads that have media or are still encrypted.
 * processNotificationMessage caches the raw bundle, notifies foreground observers and can copy the
 * push into the in-app message cache. handlePush chooses between in-app display on a current
 * activity and a system notification.
 */
package com.melvarel.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.work.Data;
import androidx.work.WorkManager;

import java.util.Hashtable;
import java.util.concurrent.TimeUnit;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;

class PushManager {
    void handlePush(Context context, NotificationMessage message, Bundle bundle) {
        // The context is used directly when it is an activity; otherwise the activity tracked by
        // the application state handler, if there is one, receives the in-app display.
        Activity activity = null;

        if( context instanceof Activity ) {
            activity = (Activity) context;
        } else {
            SMLog.d("SM_SDK", "Retrieving current activity from ApplicationStateHandler");

            // Use activity from ApplicationStateHandler
            activity = getSMManager().getApplicationStateHandler().getCurrentActivity();
        }

        if (activity != null) {
            createNotificationDisplayer().display(activity, message);
        } else {
            // No current activity, display a push notification
            SMNotificationManager notificationManager = createNotificationManager();
            // With no activity to draw on, the message falls back to a system notification built
            // from the bundle.
            notificationManager.displayPushNotification(context, message, bundle);
        }
    }

     Constraints.Builder createConstraintsBuilder() {
        return new Constraints.Builder();
    }

     SMNotificationMessage createNotificationMessage(Bundle bundle) {
        return new SMNotificationMessage(bundle);
    }

     SMNotificationMessage createNotificationMessageFromJson(String json) {
        return new SMNotificationMessage(json);
    }

     NotificationMessageDisplayer createNotificationDisplayer() {
        return new NotificationMessageDisplayer();
    }

     OneTimeWorkRequest.Builder createWorkRequestBuilder() {
        return new OneTimeWorkRequest.Builder(SMNotificationListenableWorker.class);
    }

     SMEventPushReceived createPushReceivedEvent(String campaignId, BaseMessage.LogicalType logicalType, Hashtable<String, String> properties) {
        return new SMEventPushReceived(campaignId, logicalType, properties);
    }

     SMManager getSMManager() {
        return SMManager.getInstance();
    }

     SMNotificationManager createNotificationManager() {
        return new SMNotificationManager();
    }

     WebServiceManager createWebServiceManager() {
        return new WebServiceManager();
    }

     WorkManager getWorkManager(Context context) {
        return WorkManager.getInstance(context.getApplicationContext());
    }

     boolean isAppInBackground() {
        return getSMManager().getApplicationStateHandler().isInBackground();
    }

     void processNotificationMessage(Context context, final SMNotificationMessage message, Bundle bundle) {
        // The bundle is cached before any filtering, so it is stored even for notification-only
        // messages.
        getSMManager().getCacheManager().storePushBundle(context, bundle);

        // Post the notification message when the app is not in the background
        if (!getSMManager().getApplicationStateHandler().isInBackground()) {
            getSMManager().getObserverManager().getPushReceivedEvent().postValue(message);
        }

        //If the message is Display Only, it is not shown as in app message nor add to cache
        if( message.displayType != NotificationMessage.DisplayType.NotificationOnly ) {
            // Add an in-app message from the push to the in-app message list
            if (SMManager.addInAppMessageFromPushToList) {
                // The copy is made only when the display type allows it and the static SMManager
                // flag is set; a null displayType also passes the check.
                SMInAppMessage inAppMessage = new SMInAppMessage(message);
                SMLog.i("SM_SDK", "In-app message from push notification copied to In-app message cache");

                getSMManager().getCacheManager().addInAppMessage(context, inAppMessage);
            }
        }
    }

    /**
     * Processes the push contained in the extras of the received intent.
     * @param intent Intent received.
     */
     void handleIntent(Intent intent, Context context) {
        // An intent without extras passes a null message, which processPushMessage treats as a
        // payload it does not handle.
        SMNotificationMessage notificationMessage = null;
        Bundle pushBundle = intent.getExtras();

        if (pushBundle != null) {
            notificationMessage = createNotificationMessage(pushBundle);
        }

        processPushMessage(notificationMessage, context, pushBundle);
    }

     void processPushMessage(final SMNotificationMessage message, final Context context, final Bundle bundle) {
        SMLog.i("SM_SDK", "Push about to be treated");

        // Background state is read once here and reused by both branches below.
        boolean isInBackground = isAppInBackground();

        WebServiceManager webServiceManager = createWebServiceManager();

        // A non-empty campaignId marks the payload as one to handle; any other payload is only
        // logged.
        if(message != null && message.campaignId != null && !message.campaignId.equals("")) {
            // The received event is sent before any display filtering, so hidden messages and
            // pushes with notifications disabled are still reported.
            SMEventPushReceived event = createPushReceivedEvent(message.campaignId, message.logicalType, message.properties);
            webServiceManager.sendEvent(context, event);


            if( message.displayType != NotificationMessage.DisplayType.Hidden && message.messageType != SMMessageType.Hidden && message.messageType != SMMessageType.Undefined && getSMManager().areNotificationEnabled() ) {
                // An encrypted message without its key is not cached or posted yet; on the
                // immediate display path, the key callback below does that with a rebuilt message.
                if( !message.needsDecryption ) {
                    processNotificationMessage(context, message, bundle);
                }

                // Immediate in-app display needs the app in the foreground, a display type other
                // than notification-only (null counts) and automatic remote display mode.
                if(!isInBackground && message.displayType != NotificationMessage.DisplayType.NotificationOnly && SMManager.remoteMessageDisplayType == SMRemoteMessageDisplayType.Automatic ) {
                    // The message must also be plain: no non-simple main action, no buttons in
                    // buttons2 and no media url; for example, a foreground push with one button
                    // falls through to the notification path below.
                    if(      (message.actionButton == null || message.actionButton.action == SMLinkAction.simple )
                            && (message.buttons2 == null || message.buttons2.length <= 0)
                            && (message.url == null || message.url.equals("") )) {
                        if( message.needsDecryption ) {
                            SMLog.i("SM_SDK", "The message needs decrypting");

                            // Once the key arrives, the message is rebuilt from the original
                            // bundle so that initNotif runs again and decrypts with
                            // SMManager.encryptionKey; on error nothing is shown.
                            getSMManager().retrieveEncryptionKey(new SMCallback() {
                                @Override
                                public void onError(int errorCode, Exception e) {
                                    SMLog.e("SM_SDK", "Error while retrieving the security key", e);
                                }
                                @Override
                                public void onSuccess(String response) {
                                    SMNotificationMessage msg = createNotificationMessage(bundle);

                                    processNotificationMessage(context, msg, bundle);
                                    handlePush(context, msg, bundle);
                                }
                            });
                        } else {
                            handlePush(context, message, bundle);
                        }

                        // Returning here stops a message already shown in-app from also producing
                        // a system notification.
                        return;
                    }
                }

                // A notification or worker is used in the background, and in the foreground unless
                // remote display mode is None.
                if(isInBackground || SMManager.remoteMessageDisplayType != SMRemoteMessageDisplayType.None) {
                    // Only messages with no media url and no pending decryption are posted
                    // directly; the others go through a worker that waits for a network.
                    if ((message.url == null || message.url.equals("")) && !message.needsDecryption) {
                        SMNotificationManager notificationManager = createNotificationManager();

                        // Send the push to the phone.
                        notificationManager.displayPushNotification(context, message, bundle);
                    } else {
                        // Execute a Listenable Worker only if we have an Internet connection
                        WorkManager workManager = null;

                        try {
                            // getWorkManager throws NoClassDefFoundError when the work-runtime
                            // library is absent; the push is then dropped after logging.
                            workManager = getWorkManager(context);
                        } catch (NoClassDefFoundError er) {
                            SMLog.e("SM_SDK", "WARNING: The Marigold Engage SDK cannot instantiate the androidx.work.WorkManager class, are you missing the 'androidx.work:work-runtime' dependency?", er);
                        }

                        if (workManager != null) {
                            try {
                                SMLog.d("SM_SDK", "Schedule a worker to create the notification");
                                final OneTimeWorkRequest.Builder workRequestBuilder = createWorkRequestBuilder();
                                Constraints.Builder constraintsBuilder = createConstraintsBuilder();
                                // The worker receives the same six payload keys plus the
                                // NeedsDecryption flag, and it runs only while a network is
                                // connected.
                                Data.Builder workDataBuilder = NotificationMessage.createWorkDataBuilder(bundle);
                                workDataBuilder.putBoolean("NeedsDecryption", message.needsDecryption);
                                constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);

                                workRequestBuilder.setInputData(workDataBuilder.build());
                                workRequestBuilder.setConstraints(constraintsBuilder.build());
                                workRequestBuilder.setInitialDelay(0, TimeUnit.MILLISECONDS);
                                // Retries back off linearly from 3000 ms; the work is queued under
                                // the campaign id with APPEND, so a second push for the same
                                // campaign runs after the first instead of replacing it.
                                workRequestBuilder.setBackoffCriteria(BackoffPolicy.LINEAR, 3000, TimeUnit.MILLISECONDS);

                                // Queue the work under the campaign id
                                workManager.enqueueUniqueWork(message.campaignId, ExistingWorkPolicy.APPEND, workRequestBuilder.build());
                                SMLog.d("SM_SDK", "Worker enqueued");

                            } catch (Exception e) {
                                SMLog.e("SM_SDK", "Error while creating a worker", e);
                            }
                        }
                    }
                }
            }
        } else {
            SMLog.d("SM_SDK", "Not the payload of a Marigold Engage push, nothing is done.");
        }
    }

     void handePushJson(String json, Context context) {
        // The JSON is parsed twice: once into the message and once into a bundle with the same
        // keys, which is used for caching, display and worker input.
        SMNotificationMessage message = createNotificationMessageFromJson(json);
        Bundle bundle = NotificationMessage.createBundleFromJson(json);

        processPushMessage(message, context, bundle);
    }
}
