/*
 * Adds each incoming FCM message to NotificationCache.Pool as an InAppNotification built from the
 * payload's "title" and "body" strings and an empty third argument. The stream is passed on
 * unchanged, because doOnNext only observes.
 */
package com.caldevik.notification;

import android.os.Bundle;

import io.reactivex.Observable;

import rx_fcm.FcmReceiverData;
import rx_fcm.Message;

public class AppFcmReceiverData implements FcmReceiverData {
    @Override
    public Observable<Message> onNotification(Observable<Message> message) {
        return message
                .doOnNext(receivedMessage -> {
                    Bundle notificationPayload = receivedMessage.payload();

                    String title = notificationPayload.getString("title");
                    String body = notificationPayload.getString("body");
                    InAppNotification notification = new InAppNotification(title,body,"");
                    NotificationCache.Pool.addFavorite(notification);
                });
    }
}
