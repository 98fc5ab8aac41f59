/*
 * Records a new push token and decides whether it must be sent to the platform, then sends it
 * through WebServiceManager and announces it by local broadcast and observer. Two static fields on
 * SMManager carry the state: registrationId always holds the latest token, and settingsLoaded acts
 * as a busy flag so that only one send runs at a time. The send callbacks clear that flag and, if
 * a newer token arrived while sending, run handleRegistrationToken again with it. The preferences
 * RegistrationID, SMTokenSent and NotificationEnabled keep the outcome across runs.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.content.Intent;

class RegistrationManager {

    /**
     * Stores the new push token and sends it to the platform when it changed
     * or has not been sent yet.
     *
     * @param context Application context.
     * @param token The push token of the device.
     */
    void handleRegistrationToken(Context context, String token) {
        StorageManager sm = getStorageManager();

        // An empty value is treated as never set, so NotificationEnabled is initialised from
        // notificationsEnabledByDefault only once and a stored choice is never overwritten here.
        String oldNotificationEnabled = sm.getPreference(context, "NotificationEnabled");

        // The previous in-memory token is kept for the comparison below before the static is
        // replaced, and the static is updated even when another send is busy, so a running
        // callback can see the newer token.
        String registrationId = SMManager.registrationId;
        SMManager.registrationId = token;

        if (oldNotificationEnabled.equals("") && SMManager.notificationsEnabledByDefault) {
            sm.savePreference(context, "NotificationEnabled", "true");
        } else if (oldNotificationEnabled.equals("")) {
            sm.savePreference(context, "NotificationEnabled", "false");
        }

        // Only one token is handled at a time
        if (!SMManager.settingsLoaded) {
            SMManager.settingsLoaded = true;
            // A send happens when there was no token in memory, the token changed, or the last
            // send was never confirmed; for example, the same token after an earlier onError still
            // has SMTokenSent "false" and is sent again.
            if (registrationId == null || !registrationId.equals(token) || !sm.getPreference(context, "SMTokenSent").equals("true")) {
                // Send the new tokenID to the server
                SMEvent mSMEventSetInfo = new SMEventSetInfo();

                sm.savePreference(context, "RegistrationID", token);
                // Marked unsent until onSuccess confirms it, so an error or an interrupted send
                // leads to another attempt on the next call.
                sm.savePreference(context, "SMTokenSent", "false");

                mSMEventSetInfo.Callback = new SMCallback() {
                    @Override
                    public void onSuccess(String pResult) {
                        SMLog.i("SM_SDK", "Token correctly sent to the platform");
                        SMManager.settingsLoaded = false;
                        String current = SMManager.registrationId;
                        // If the token changed during the send, the newer one is handled by
                        // recursion instead of marking this one as sent.
                        if (current != null && !current.equals(token)) {
                            handleRegistrationToken(context, current);
                        } else {
                            sm.savePreference(context, "SMTokenSent", "true");
                        }
                    }

                    @Override
                    public void onError(int pError, Exception e) {
                        SMLog.e("SM_SDK", "Token could not be sent to the platform", e);
                        // The busy flag is cleared on failure as well; SMTokenSent stays "false",
                        // so the token is retried later.
                        SMManager.settingsLoaded = false;
                        String current = SMManager.registrationId;
                        if (current != null && !current.equals(token)) {
                            handleRegistrationToken(context, current);
                        }
                    }
                };

                getWebServiceManager().sendEvent(context, mSMEventSetInfo);
                // Listeners are told right after the send is queued, not after the platform
                // confirms it.
                notifyTokenReceived(context, token);

            } else {
                SMLog.i("SM_SDK", "The token didn't change. Current value is " + token);
                //If token has already been sent, just forget it
                SMManager.settingsLoaded = false;
            }
        } else {
            SMLog.i("SM_SDK", "The new token is already being managed");
        }


    }

    /**
     * Announces the token on two channels: a local broadcast with action SMReceivedGCMToken and
     * extra SMDataGCMToken, and the token event of the SMManager observer manager.
     */
    void notifyTokenReceived(Context context, String token)
    {
        // Notify listeners that a token was received
        Intent intent = createIntent();
        intent.setAction("SMReceivedGCMToken");

        intent.putExtra("SMDataGCMToken", token);

        SMLog.i("SM_SDK", "Sending broadcast SMReceivedGCMToken");

        getLocalBroadcastManager().sendBroadcast(context, intent);

        getSMManager().getObserverManager().getTokenEvent().postValue(token);
    }

    StorageManager getStorageManager() {
        return new StorageManager();
    }

    Intent createIntent() {
        return new Intent();
    }

    WebServiceManager getWebServiceManager() {
        return new WebServiceManager();
    }

    SMManager getSMManager() {
        return SMManager.getInstance();
    }

    SMLocalBroadcastManager getLocalBroadcastManager() {
        return new SMLocalBroadcastManager();
    }

}
