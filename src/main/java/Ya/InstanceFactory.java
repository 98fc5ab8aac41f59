package Ya;

import dagger.Lazy;

/**
 * A factory that always hands out the one instance it was made with (Dagger's
 * {@link dagger.internal.InstanceFactory}); {@code a} is the short name of {@link #create}.
 */
public class InstanceFactory<T> implements e_2<T>, Lazy<T> {
  private final T instance;

  /**
   * No null check here; create rejects null before constructing.
   */
  InstanceFactory(T instance) {
    this.instance = instance;
  }

  public static <T> InstanceFactory<T> create(T instance) {
    return new InstanceFactory<T>(dagger.internal.Preconditions.checkNotNull(instance, "instance cannot be null"));
  }

  public static <T> InstanceFactory<T> a(T instance) {
    return create(instance);
  }

  @Override
  public T get() {
    // The same instance on every call, so it also serves as a Lazy.
    return instance;
  }
}
