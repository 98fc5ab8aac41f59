/*
 * Declares a generic supplier whose get call yields a value of type T.
 */
package app.common.provider;

public interface ValueProvider<T> {
    T get();
}
