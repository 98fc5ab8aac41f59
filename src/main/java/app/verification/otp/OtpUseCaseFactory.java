/*
 * Supplies OtpUseCase objects to Dagger, each built from a VerificationOtpRepository. The field
 * useCaseProvider actually holds the repository provider; get reads it on every call and passes
 * the result through provide to the OtpUseCase constructor.
 */
package app.verification.otp;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OtpUseCaseFactory implements Factory<OtpUseCase> {
    private final Provider<VerificationOtpRepository> useCaseProvider;

    public OtpUseCaseFactory(Provider<VerificationOtpRepository> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static OtpUseCaseFactory create(Provider<VerificationOtpRepository> repositoryProvider) {
        return new OtpUseCaseFactory(repositoryProvider);
    }

    public static OtpUseCase provide(VerificationOtpRepository repository) {
        return new OtpUseCase(repository);
    }

    @Override
    public OtpUseCase get() {
        return provide(useCaseProvider.get());
    }
}
