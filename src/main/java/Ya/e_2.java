package Ya;

/**
 * The interface that the generated factories implement: Dagger's {@link dagger.internal.Factory}
 * under the short name the factories use. Every factory is also a {@link j_2}, so one factory can
 * be passed straight to the {@code create(...)} of another.
 */
public interface e_2<T> extends dagger.internal.Factory<T>, j_2<T> {
}
