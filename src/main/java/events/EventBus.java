/*
 * Declares three ways to register a callback for events of a given class, one of which also takes
 * an Executor.
 */
package events;

import java.util.concurrent.Executor;

public interface EventBus {
    <T> void subscribe(Class<T> cls, EventCallback<? super T> subscriber);

    <T> void subscribeOn(Class<T> cls, Executor executor, EventCallback<? super T> subscriber);

    <T> void subscribeSticky(Class<T> cls, EventCallback<? super T> subscriber);
}
