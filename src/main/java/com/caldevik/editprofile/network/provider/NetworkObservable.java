/*
 * Wraps one network request so that its single reply is republished through a subject. fetch binds
 * the request to the fragment lifecycle and delivers on the main thread. The reply consumer then
 * stores the data, emits it once and completes the subject. Callers must subscribe to getSubject
 * before calling fetch, because a PublishSubject does not replay earlier values. Request failures
 * are posted to the event bus instead of the subject, while a failure while reading the reply
 * errors the subject.
 */
package com.caldevik.editprofile.network.provider;

import com.caldevik.core.eventbus.EventBus;
import com.caldevik.editprofile.network.event.EventStateChange;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import io.rx_cache2.Reply;

import timber.log.Timber;

public class NetworkObservable<T> {

    private final Subject<T> subject = PublishSubject.create();
    private final LifecycleProvider<FragmentEvent> fragmentLifecycleProvider;
    /**
     * Last data read from a reply; stays null until a reply arrives, and getContainer returns it
     * as is.
     */
    private T container = null;

    private final Consumer<Reply<T>> subscriber = reply -> {
        Timber.d("Successful profileCompletenessResponse call ");
        try {
            container = reply.getData();
            // Emitting and then completing right away means the subject carries exactly one value
            // per reply, so zipped consumers fire once.
            getSubject().onNext(container);
            getSubject().onComplete();
        } catch (Exception e) {
            Timber.d(e);
            getSubject().onError(e);
        }
    };

    public NetworkObservable(LifecycleProvider<FragmentEvent> fragmentLifecycleProvider) {
        this.fragmentLifecycleProvider = fragmentLifecycleProvider;
    }

    public Subject<T> getSubject() {
        return subject;
    }

    public T getContainer() {
        return container;
    }

    public void fetch(final Observable<Reply<T>> obs) {
        // The request stops at fragment PAUSE; if that happens before a reply, nothing reaches the
        // subject and it neither emits nor completes.
        obs.compose(fragmentLifecycleProvider.bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber, throwable -> {
                    Timber.e("NetworkObservable.onError(): %s", throwable.getMessage());
                    EventBus.INSTANCE.post("profileNetworkErrorEventBusTag", new EventStateChange(throwable));
                });
    }
}
