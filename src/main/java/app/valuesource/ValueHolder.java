/*
 * Declares a holder whose get returns a value of type T.
 */
package app.valuesource;

public interface ValueHolder<T> {

    T get();

}
