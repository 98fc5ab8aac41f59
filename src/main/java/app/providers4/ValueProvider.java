/*
 * Generic supplier with a single method: get() returns a value of type T.
 */
package app.providers4;

public interface ValueProvider<T> {
    T get();
}
