package ve;

/**
 * Dagger's factory type ({@link dagger.internal.Factory}) under the name that part of the generated
 * factories implement: the same as {@link Ya.e_2}, so these factories can be passed to any
 * provider parameter of the other factories.
 */
public interface e_2<T> extends Ya.e_2<T> {
}
