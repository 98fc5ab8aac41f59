package provider;

/**
 * Dagger's provider type ({@link dagger.internal.Provider}) under the name that part of the
 * generated factories take their dependencies through. Every {@link Ya.j_2}, and so every
 * generated factory, is one.
 */
public interface DependencyProvider<T> extends dagger.internal.Provider<T> {
}
