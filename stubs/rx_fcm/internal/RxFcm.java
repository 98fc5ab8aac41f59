// Stands in for rx_fcm.internal.RxFcm of RxFcm (not served by the registry); tokens come from the served firebase-messaging.
package rx_fcm.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import rx_fcm.FcmReceiverData;
import rx_fcm.FcmReceiverUIBackground;
import rx_fcm.FcmReceiverUIForeground;
import rx_fcm.FcmRefreshTokenReceiver;
import rx_fcm.Message;
import rx_fcm.TokenUpdate;

/**
 * Routes pushes: each one goes through the data receiver, then to the foreground activity when it
 * is an FcmReceiverUIForeground (told whether the push targets it), else to the background
 * receiver. New tokens go to the token receiver.
 */
public enum RxFcm {
  Notifications;

  /** The payload key that names the screen a push targets. */
  public static final String RX_FCM_KEY_TARGET = "rx_fcm_key_target";

  private Application application;
  private FcmReceiverData receiverData;
  private FcmReceiverUIBackground receiverUIBackground;
  private FcmRefreshTokenReceiver refreshTokenReceiver;
  private Activity foregroundActivity;

  /** Sets the receivers and starts following which activity is in the foreground. */
  public synchronized void init(Application application, FcmReceiverData receiverData,
      FcmReceiverUIBackground receiverUIBackground) {
    if (this.application == null) {
      application.registerActivityLifecycleCallbacks(new ForegroundTracker());
    }
    this.application = application;
    this.receiverData = receiverData;
    this.receiverUIBackground = receiverUIBackground;
  }

  public synchronized void onRefreshToken(FcmRefreshTokenReceiver refreshTokenReceiver) {
    this.refreshTokenReceiver = refreshTokenReceiver;
  }

  /** The current messaging token from Firebase Cloud Messaging. */
  public Observable<String> currentToken() {
    return Observable.create(new ObservableOnSubscribe<String>() {
      @Override
      public void subscribe(final ObservableEmitter<String> emitter) {
        FirebaseMessaging.getInstance().getToken()
            .addOnSuccessListener(new OnSuccessListener<String>() {
              @Override
              public void onSuccess(String token) {
                if (token != null) {
                  emitter.onNext(token);
                }
                emitter.onComplete();
              }
            })
            .addOnFailureListener(new OnFailureListener() {
              @Override
              public void onFailure(Exception e) {
                emitter.tryOnError(e);
              }
            });
      }
    });
  }

  /** Called by the messaging service for each push; ignored before init. */
  public void onNotificationReceived(String from, Bundle payload) {
    final Application app;
    final FcmReceiverData data;
    synchronized (this) {
      app = application;
      data = receiverData;
    }
    if (app == null || data == null) {
      return;
    }
    Bundle safePayload = payload == null ? new Bundle() : payload;
    Message message = new Message(app, from, safePayload,
        safePayload.getString(RX_FCM_KEY_TARGET));
    // The data receiver runs here, on the caller's (the messaging service's) thread; a receiver
    // that filters the push out ends its handling.
    final Message processed = data.onNotification(Observable.just(message)).blockingFirst(null);
    if (processed == null) {
      return;
    }
    AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
      @Override
      public void run() {
        dispatchToUi(processed);
      }
    });
  }

  /** Runs on the main thread: the foreground screen gets the push, else the background receiver. */
  private void dispatchToUi(Message processed) {
    Activity activity;
    FcmReceiverUIBackground background;
    synchronized (this) {
      activity = foregroundActivity;
      background = receiverUIBackground;
    }
    Observable<Message> oMessage = Observable.just(processed);
    if (activity instanceof FcmReceiverUIForeground) {
      FcmReceiverUIForeground foreground = (FcmReceiverUIForeground) activity;
      if (foreground.matchesTarget(processed.target())) {
        foreground.onTargetNotification(oMessage);
      } else {
        foreground.onMismatchTargetNotification(oMessage);
      }
    } else if (background != null) {
      background.onNotification(oMessage);
    }
  }

  /** Called by the messaging service with a new token. */
  public void onTokenRefreshed(String token) {
    FcmRefreshTokenReceiver receiver;
    Application app;
    synchronized (this) {
      receiver = refreshTokenReceiver;
      app = application;
    }
    if (receiver != null && token != null) {
      receiver.onTokenReceive(Observable.just(new TokenUpdate(token, app)));
    }
  }

  private final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityResumed(Activity activity) {
      synchronized (RxFcm.this) {
        foregroundActivity = activity;
      }
    }

    @Override
    public void onActivityPaused(Activity activity) {
      synchronized (RxFcm.this) {
        if (foregroundActivity == activity) {
          foregroundActivity = null;
        }
      }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
  }
}
