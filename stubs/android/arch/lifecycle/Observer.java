// Stands in for android.arch.lifecycle.Observer of android.arch.lifecycle:livedata-core (not served by the registry).
package android.arch.lifecycle;

/** Receives the values that a LiveData dispatches. */
public interface Observer<T> {
  void onChanged(T t);
}
