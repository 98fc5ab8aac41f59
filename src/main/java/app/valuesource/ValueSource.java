/*
 * Declares requesting a value that is delivered to a callback as a ValueHolder.
 */
package app.valuesource;

public interface ValueSource<T> {

    interface ValueCallback<T> {

        void onValueReady(ValueHolder<T> valueHolder);
    }

    void requestValue(final ValueCallback<T> callback);
}
