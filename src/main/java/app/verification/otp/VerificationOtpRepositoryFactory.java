package app.verification.otp;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.verification.impl.otp.data.VerificationOtpApi;

/**
 * Dagger factory for OtpDataSourceImpl; every get call builds a new repository, so
 * sharing one instance depends on a scoped binding in the component.
 */
public final class VerificationOtpRepositoryFactory implements Factory<OtpDataSourceImpl> {
    private final Provider<VerificationOtpApi> apiProvider;

    public VerificationOtpRepositoryFactory(Provider<VerificationOtpApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static VerificationOtpRepositoryFactory create(Provider<VerificationOtpApi> apiProvider) {
        return new VerificationOtpRepositoryFactory(apiProvider);
    }

    public static OtpDataSourceImpl provide(VerificationOtpApi api) {
        return new OtpDataSourceImpl(api);
    }

    @Override
    public OtpDataSourceImpl get() {
        // The API is pulled from its provider lazily, only when a repository is actually
        // requested.
        return provide(apiProvider.get());
    }
}
