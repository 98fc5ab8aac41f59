package Ya;

/**
 * Dagger's null checks ({@link dagger.internal.Preconditions}) as the generated factories of this
 * package call them; {@code e} is the short name of {@link #checkNotNullFromProvides}.
 */
public final class Preconditions {
  private Preconditions() {
  }

  public static <T> T checkNotNull(T reference) {
    return dagger.internal.Preconditions.checkNotNull(reference);
  }

  public static <T> T checkNotNull(T reference, String errorMessage) {
    return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
  }

  public static <T> T checkNotNullFromProvides(T reference) {
    // Throws with a message about a @Provides method returning null, instead of the plain null
    // check.
    return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
  }

  public static <T> T checkNotNullFromComponent(T reference) {
    return dagger.internal.Preconditions.checkNotNullFromComponent(reference);
  }

  /**
   * Same check as checkNotNullFromProvides, under the short name the factories call.
   */
  public static <T> T e(T reference) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
  }
}
