package com.caldevik.core.eventbus;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/***
 * A typed bus on top of an Rx {@link Subject}: values posted to it are handed to every subscriber
 * of {@link #toObservable()}.
 */
public class RxBus<T> {
    /**
     * Serialized, so posts from several threads reach subscribers one at a time.
     */
    private final Subject<T> subject;

    private RxBus(Subject<T> subject) {
        // Wrapped once here, so every post goes through the serialized subject.
        this.subject = subject.toSerialized();
    }

    /***
     * A bus that only passes on values posted after a subscriber has subscribed.
     */
    public static <T> RxBus<T> create() {
        return new RxBus<>(PublishSubject.<T>create());
    }

    /***
     * A bus that keeps the latest value, so a late subscriber receives it first.
     */
    public static <T> RxBus<T> createWithLatest() {
        // Before the first post a subscriber gets nothing. After it, a subscriber gets the latest
        // value and then every later one.
        return new RxBus<>(BehaviorSubject.<T>create());
    }

    /***
     * Posts a value to all subscribers
     * @param value ignored when null, Rx does not carry nulls
     */
    public void post(T value) {
        if (value != null) {
            subject.onNext(value);
        }
    }

    public Observable<T> toObservable() {
        // Subscribers receive the serialized subject itself.
        return subject;
    }

    public boolean hasObservers() {
        return subject.hasObservers();
    }
}
