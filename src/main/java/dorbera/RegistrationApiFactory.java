/*
 * Obtains a RegistrationApi from the RegistrationApiProvider module by giving it a Retrofit
 * instance. get() takes Retrofit from the provider at call time, while provide performs the module
 * call directly for callers already holding both.
 */
package dorbera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.authentication.registration.common.data.remote.RegistrationApi;

import retrofit2.Retrofit;

public final class RegistrationApiFactory implements Factory<RegistrationApi> {
    private final RegistrationApiProvider module;

    private final Provider<Retrofit> provider;

    public RegistrationApiFactory(RegistrationApiProvider module, Provider<Retrofit> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static RegistrationApiFactory create(RegistrationApiProvider module, Provider<Retrofit> provider) {
        return new RegistrationApiFactory(module, provider);
    }

    public static RegistrationApi provide(RegistrationApiProvider instance, Retrofit retrofit) {
        // A null result from createRegistrationApi causes an exception here instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(instance.createRegistrationApi(retrofit));
    }

    @Override
    public RegistrationApi get() {
        return provide(module, provider.get());
    }
}
