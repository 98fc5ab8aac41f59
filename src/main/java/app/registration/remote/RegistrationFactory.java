/*
 * Dagger factory for RegistrationRemoteDataSource. It keeps five providers: a CloudFlare auth
 * header factory, ControlFlows, the RegistrationApi, and two SignUpData mappers, one to email and
 * one to Google request data. get() resolves all five and passes them to newRegistration, which
 * constructs a new data source on each call. Field names do not match the types they hold, so go
 * by the types.
 */
package app.registration.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.auth.CloudFlareAuthHeaderFactory;
import app.flow.ControlFlows;
import app.mapping.Mapper;
import de.bravivan.authentication.registration.common.data.model.EmailSignUpRequestData;
import de.bravivan.authentication.registration.common.data.model.GoogleSignUpRequestData;
import de.bravivan.authentication.registration.common.data.remote.RegistrationApi;
import de.bravivan.contract.auth.domain.model.SignUpData;

public final class RegistrationFactory implements Factory<RegistrationRemoteDataSource> {
    private final Provider<CloudFlareAuthHeaderFactory> authRepositoryProvider;
    private final Provider<ControlFlows> authServiceProvider;
    private final Provider<Mapper<SignUpData, EmailSignUpRequestData>> emailSignUpUseCaseProvider;
    private final Provider<Mapper<SignUpData, GoogleSignUpRequestData>> googleSignUpUseCaseProvider;
    private final Provider<RegistrationApi> registrationApiProvider;

    /**
     * Arguments are stored in the same order that get() passes them on: header factory, control
     * flows, API, email mapper, Google mapper. The two mapper providers differ only in their
     * generic argument, so only that generic type stops them from being swapped.
     */
    public RegistrationFactory(Provider<CloudFlareAuthHeaderFactory> provider, Provider<ControlFlows> provider2, Provider<RegistrationApi> provider3, Provider<Mapper<SignUpData, EmailSignUpRequestData>> provider4, Provider<Mapper<SignUpData, GoogleSignUpRequestData>> provider5) {
        this.authRepositoryProvider = provider;
        this.authServiceProvider = provider2;
        this.registrationApiProvider = provider3;
        this.emailSignUpUseCaseProvider = provider4;
        this.googleSignUpUseCaseProvider = provider5;
    }

    public static RegistrationFactory create(Provider<CloudFlareAuthHeaderFactory> provider, Provider<ControlFlows> provider2, Provider<RegistrationApi> provider3, Provider<Mapper<SignUpData, EmailSignUpRequestData>> provider4, Provider<Mapper<SignUpData, GoogleSignUpRequestData>> provider5) {
        return new RegistrationFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static RegistrationRemoteDataSource newRegistration(CloudFlareAuthHeaderFactory cloudFlareAuthHeaderFactory, ControlFlows controlFlows, RegistrationApi registrationApi, Mapper<SignUpData, EmailSignUpRequestData> mapper, Mapper<SignUpData, GoogleSignUpRequestData> mapper2) {
        return new RegistrationRemoteDataSource(cloudFlareAuthHeaderFactory, controlFlows, registrationApi, mapper, mapper2);
    }

    @Override
    public RegistrationRemoteDataSource get() {
        // Each provider is asked once per call, in constructor order; the result is never cached
        // here.
        return newRegistration(this.authRepositoryProvider.get(), this.authServiceProvider.get(), this.registrationApiProvider.get(), this.emailSignUpUseCaseProvider.get(), this.googleSignUpUseCaseProvider.get());
    }
}
