package Ya;

/**
 * The provider type that the generated factories take their dependencies through: Dagger's
 * {@link dagger.internal.Provider} under the short name the factories use. A
 * {@code j_2} is also a {@link javax.inject.Provider}, so it can be handed to the factories that
 * take one of those.
 */
public interface j_2<T> extends dagger.internal.Provider<T> {
}
