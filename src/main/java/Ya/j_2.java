package Ya;

/**
 * The provider type that the generated factories take their dependencies through: Dagger's
 * {@link dagger.internal.Provider} under the short name the factories use. A {@code j_2} is also
 * a {@link javax.inject.Provider} and each of the other names under which parts of the generated
 * factories take a provider, so one provider (or factory, see {@link e_2}) can be handed to any of
 * them.
 */
public interface j_2<T> extends dagger.internal.Provider<T>,
        provider.DependencyProvider<T>,
        diprovider.DependencyProvider<T>,
        inject.DependencyProvider<T>,
        app.profile.consent.DependencyProvider<T>,
        wf0.a_2<T>,
        wv.a_2<T>,
        lk0.a_2<T>,
        kt.a_2<T>,
        vt.a_2<T>,
        id0.a_2<T>,
        cf0.a_2<T> {
}
