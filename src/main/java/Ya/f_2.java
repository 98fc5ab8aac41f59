package Ya;

/**
 * Dagger's {@link dagger.internal.InstanceFactory} under the short name the generated factories
 * use: {@code f_2.a(instance)} wraps one instance as a provider that always returns it.
 */
public final class f_2<T> extends InstanceFactory<T> {
  private f_2(T instance) {
    super(instance);
  }

  public static <T> f_2<T> a(T instance) {
    // Null is rejected with "instance cannot be null" before the private constructor runs.
    return new f_2<T>(dagger.internal.Preconditions.checkNotNull(instance, "instance cannot be null"));
  }
}
