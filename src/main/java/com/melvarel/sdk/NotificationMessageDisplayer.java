/*
 * Shows an in-app message on top of a given activity and records that it was opened. display first
 * announces the display by local broadcast and an observer event, then picks the screen by message
 * type: HTML, URL, image and passbook messages open SMViewActivity, map messages open
 * SMMapActivity, and any other type is shown as a dialog. It then sends a push-opened event to the
 * web service and, for in-app messages, marks the message as viewed. Each collaborator is obtained
 * through a small factory method.
 */
package com.melvarel.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import androidx.activity.ComponentActivity;

import java.util.Hashtable;

class NotificationMessageDisplayer {
    void display(Activity activity, InternalInAppMessage message) {
        Context context = activity.getApplicationContext();
        Intent intent = new Intent("SMEventWillDisplayNotification");
        SMLog.i("SM_SDK", "Sending broadcast SMEventWillDisplayNotification");

        SMLocalBroadcastManager localBroadcastManager = createLocalBroadcastManager();
        localBroadcastManager.sendBroadcast(context, intent);

        getSMManager().getObserverManager().getDisplayedMessageEvent().postValue(null);

        switch (message.messageType) {
            case Html:
            case Url:
            case Image:
            case Passbook:
                Intent _intent = createIntent(context, SMViewActivity.class);
                // The message is passed under the same "Notification" key that MainActivity reads
                // back.
                _intent.putExtra("Notification", message);

                // Request code 1 is used for both activity launches.
                activity.startActivityForResult(_intent, 1);
                break;
            case Map:
                // When SMManager.useHuaweiPush is set, a map message is only logged and nothing is
                // shown, yet the opened event below is still sent.
                if( SMManager.useHuaweiPush ) {
                    SMLog.d("SM_SDK", "Maps are not supported with Huawei services");
                } else {
                    _intent = createIntent(context, SMMapActivity.class);
                    _intent.putExtra("Notification", message);

                    activity.startActivityForResult(_intent, 1);
                }

                break;
            default:
                SMDialogFragment dialogFragment = createDialogFragment(message);

                // FragmentActivity is checked first because it is itself a ComponentActivity; a
                // plain ComponentActivity goes through the Kotlin openDialog path instead of the
                // fragment.
                if( activity instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    dialogFragment.show(fragmentActivity.getSupportFragmentManager(), "dialog");
                } else if( activity instanceof ComponentActivity ) {
                    SMDialogKt.openDialog(message);
                }
                else {
                    SMLog.d("SM_SDK", "Could not show the dialog as the activity is not compatible with androidx");
                }

                break;
        }

        WebServiceManager webServiceManager = createWebServiceManager();
        // Sent for every message type, including messages that were not shown.
        SMEventPushOpened event = createPushOpenedEvent(message.campaignId, message.logicalType, message.properties);
        webServiceManager.sendEvent(context, event);

        // Mark the in-app message as viewed
        if( message.logicalType == BaseMessage.LogicalType.inAppMessage ) {
            InAppMessageManager inAppMessageManager = createInAppMessageManager();
            // Precondition: a message whose logicalType is inAppMessage must be an SMInAppMessage,
            // or this cast throws.
            inAppMessageManager.markAsViewed(context, (SMInAppMessage) message);
        }
    }

     InAppMessageManager createInAppMessageManager() {
        return new InAppMessageManager();
    }

     Intent createIntent(Context context, Class<? extends Activity> cls) {
        return new Intent(context, cls);
    }

     SMDialogFragment createDialogFragment(InternalInAppMessage message) {
        return SMDialogFragment.newInstance(message);
    }

     SMEventPushOpened createPushOpenedEvent(String campaignId, BaseMessage.LogicalType logicalType, Hashtable<String, String> properties) {
        return new SMEventPushOpened(campaignId, logicalType, properties);
    }

     SMManager getSMManager() {
        return SMManager.getInstance();
    }

     SMLocalBroadcastManager createLocalBroadcastManager() {
        return new SMLocalBroadcastManager();
    }

     WebServiceManager createWebServiceManager() {
        return new WebServiceManager();
    }
}
