package di.providers;

import app.providers4.ValueProvider;
import dagger.Lazy;
import dagger.internal.Preconditions;

/**
 * Caches the first value its delegate returns and hands out that same value on every later call.
 */
public final class ScopedProvider<T> implements ValueProvider<T>, Lazy<T> {

  /**
   * Marker for "not yet computed", so a delegate that returns null is still cached as a real
   * value.
   */
  private static final Object UNINITIALIZED = new Object();

  private volatile ValueProvider<T> delegate;
  private volatile Object value = UNINITIALIZED;

  private ScopedProvider(ValueProvider<T> delegate) {
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    // Read the volatile once so the fast path needs no lock once the value is set.
    Object result = value;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        // Re-read under the lock because another thread may have stored the value while this one
        // waited.
        result = value;
        if (result == UNINITIALIZED) {
          // The delegate may call back into this provider and store a value before it returns.
          result = delegate.get();
          value = checkReentrant(value, result);

          /* The delegate is no longer needed once the value is cached */
          delegate = null;
        }
      }
    }
    // Only a delegate result, typed T, is ever stored, so this cast holds.
    return (T) result;
  }

  /**
   * Returns a new provider that caches that value that the delegate provider returns
   *
   * <p>If {@code delegate} is a {@link Scoped} instance, returns that instance.
   */
  public static <P extends ValueProvider<T>, T> Lazy<T> asScopedProvider(P delegate) {
    // A Scoped instance already caches, so wrapping it again would add a second cache for nothing.
    if (delegate instanceof Lazy) {
      return (Lazy) delegate;
    }
    return new ScopedProvider<T>(Preconditions.checkNotNull(delegate));
  }

  /**
   * Returns a new provider that caches the value from the given delegate provider.
   *
   * <p>If {@code delegate} is already a {@link ScopedProvider}, returns that instance.
   */
  public static <P extends ValueProvider<T>, T> ValueProvider<T> wrapProvider(P delegate) {
    // Null is rejected before the instanceof check, so a null delegate fails here instead of being
    // wrapped.
    Preconditions.checkNotNull(delegate);
    if (delegate instanceof ScopedProvider) {
      return delegate;
    }
    return new ScopedProvider<T>(delegate);
  }

  /**
   * The second invocation of a provider should return the same instance as the first.
   */
  private static Object checkReentrant(Object oldValue, Object newValue) {
    // Nothing was stored during the delegate call, so the fresh result is taken as is.
    if (oldValue == UNINITIALIZED) {
      return newValue;
    } else if (oldValue != newValue) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning "
              + "different results: "
              + oldValue
              + " & "
              + newValue
              + ". This is likely due to a "
              + "circular dependency.");
    }
    return newValue;
  }
}
