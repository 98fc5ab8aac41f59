/*
 * Callback that receives each event wrapped in an EventEnvelope of type T.
 */
package events;

public interface EventCallback<T> {
    void onEvent(EventEnvelope<T> event);
}
