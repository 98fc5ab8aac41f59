package Ya;

/**
 * Dagger's {@link dagger.internal.Factory} as the generated factories of this package name it; the
 * same type as {@link e_2}, so these factories can be passed wherever a {@link j_2} is taken.
 */
public interface Factory<T> extends e_2<T> {
}
