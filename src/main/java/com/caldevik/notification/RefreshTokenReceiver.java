/*
 * Re-registers the device and notifies Airship when FCM reports a token that differs from the
 * stored registration id.
 */
package com.caldevik.notification;

import com.caldevik.core.CoreApp;
import com.caldevik.core.dagger.CoreDagger;
import com.urbanairship.push.fcm.AirshipFirebaseInstanceIdService;

import io.reactivex.Observable;

import rx_fcm.FcmRefreshTokenReceiver;
import rx_fcm.TokenUpdate;

import timber.log.Timber;

public class RefreshTokenReceiver implements FcmRefreshTokenReceiver {

    @Override
    public void onTokenReceive(Observable<TokenUpdate> tokenUpdate) {
        tokenUpdate.subscribe(instanceIdResult -> {
            // Deregistration runs while the old id is still stored; the new token is then saved
            // before the device registers again. An unchanged token does nothing, and stream
            // errors are only logged.
            if (!instanceIdResult.getToken().equals(CoreDagger.core().sessionPreferences().getGcmRegId())) {
                CoreDagger.core().userService().deregisterDevice();
                CoreDagger.core().sessionPreferences().setGcmRegId(instanceIdResult.getToken());
                CoreDagger.core().userService().registerDevice();
                AirshipFirebaseInstanceIdService.processTokenRefresh(CoreApp.getContext());
            }
        }, throwable -> Timber.e(throwable, "Error getting token"));

    }
}
