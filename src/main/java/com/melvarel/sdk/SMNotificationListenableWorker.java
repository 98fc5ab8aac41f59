package com.melvarel.sdk;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Shows a push notification that needs the network first: its image is downloaded, or the
 * encryption key is fetched so the message can be decrypted. Scheduled by PushManager with the
 * push payload as input data. A failed key fetch asks WorkManager to retry.
 */
public class SMNotificationListenableWorker extends ListenableWorker {

    public SMNotificationListenableWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        // The future completes only through completer.set, so every path below must end in one
        // call to it, or the work never finishes.
        return CallbackToFutureAdapter.getFuture(completer -> {
            final Context context = getApplicationContext();
            Data data = getInputData();
            final Bundle bundle = NotificationMessage.createBundleFromWorkData(data);
            // The key is fetched only when the payload is encrypted and no key is held; an empty
            // key counts as no key.
            boolean needsKey = data.getBoolean("NeedsDecryption", false)
                    && (SMManager.encryptionKey == null || SMManager.encryptionKey.isEmpty());
            if (needsKey) {
                SMManager.getInstance().retrieveEncryptionKey(new SMCallback() {
                    @Override
                    public void onError(int errorCode, Exception exception) {
                        SMLog.e("SM_SDK", "Could not retrieve the key to decrypt the notification", exception);
                        // retry makes WorkManager run this work again later with backoff, so a
                        // short failure does not lose the push.
                        completer.set(Result.retry());
                    }

                    @Override
                    public void onSuccess(String response) {
                        display(context, bundle, completer);
                    }
                });
            } else {
                display(context, bundle, completer);
            }
            // Only a label for the future, shown in its toString.
            return "SMNotificationListenableWorker";
        });
    }

    /**
     * Builds the message from the payload and shows it; when an image is downloaded first, the
     * download callback completes the work, otherwise it is completed here.
     */
    void display(Context context, Bundle bundle, CallbackToFutureAdapter.Completer<Result> completer) {
        try {
            NotificationMessage message = new NotificationMessage(bundle);
            // A non-null result means an image download is pending and its callback completes the
            // work; setting the result here too would end the work early.
            AfterDownload pending = new SMNotificationManager().displayNotificationWithCallback(context, message, bundle, completer);
            if (pending == null) {
                completer.set(Result.success());
            }
        } catch (Exception e) {
            SMLog.e("SM_SDK", "Error while displaying the notification", e);
            // Fails without retry, since the same payload would fail again.
            completer.set(Result.failure());
        }
    }
}
