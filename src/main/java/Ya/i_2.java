package Ya;

/**
 * Dagger's null checks ({@link dagger.internal.Preconditions}) under the short name the generated
 * factories use: {@code i_2.e(value)} guards the result of a {@code @Provides} method.
 */
public final class i_2 {
  /**
   * Holds only the static check; the private constructor prevents instances.
   */
  private i_2() {
  }

  /** Returns {@code reference}, or throws if a {@code @Provides} method handed back null. */
  public static <T> T e(T reference) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
  }
}
