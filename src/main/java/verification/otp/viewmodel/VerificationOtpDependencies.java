/*
 * Turns six Dagger providers into a VerificationOtpViewModelImpl. The constructor and create only
 * store the providers; createViewModel calls get on each one in constructor order and passes the
 * results to newInstance, which calls the view model constructor. Every createViewModel call
 * resolves the providers again, so each yields a new view model.
 */
package verification.otp.viewmodel;

import dagger.internal.Provider;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.verification.impl.otp.domain.VerificationOtpResendOtpUseCase;
import de.bravivan.verification.impl.otp.domain.VerificationOtpSendOtpUseCase;
import de.bravivan.verification.impl.otp.domain.VerificationOtpSubmitOtpUseCase;
import settings.ConsentStatus;
import app.time2.TimeSource;

// Holds the providers needed to build a new view model.
public final class VerificationOtpDependencies {
    private final Provider<VerificationOtpSendOtpUseCase> sendOtpUseCase;
    private final Provider<VerificationOtpResendOtpUseCase> resendOtpUseCase;
    private final Provider<VerificationOtpSubmitOtpUseCase> submitOtpUseCase;
    private final Provider<TrackEventUseCase> trackEventUseCase;
    private final Provider<TimeSource> timeProvider;
    /**
     * Holds a ConsentStatus provider, passed on as the sixth view model argument.
     */
    private final Provider<ConsentStatus> buildConfigWrapper;

    public VerificationOtpDependencies(Provider<VerificationOtpSendOtpUseCase> sendOtpUseCase,
            Provider<VerificationOtpResendOtpUseCase> resendOtpUseCase,
            Provider<VerificationOtpSubmitOtpUseCase> submitOtpUseCase,
            Provider<TrackEventUseCase> trackEventUseCase,
            Provider<TimeSource> timeProvider,
            Provider<ConsentStatus> buildConfigWrapper) {
        this.sendOtpUseCase = sendOtpUseCase;
        this.resendOtpUseCase = resendOtpUseCase;
        this.submitOtpUseCase = submitOtpUseCase;
        this.trackEventUseCase = trackEventUseCase;
        this.timeProvider = timeProvider;
        this.buildConfigWrapper = buildConfigWrapper;
    }

    public static VerificationOtpDependencies create(Provider<VerificationOtpSendOtpUseCase> sendOtpUseCase,
            Provider<VerificationOtpResendOtpUseCase> resendOtpUseCase,
            Provider<VerificationOtpSubmitOtpUseCase> submitOtpUseCase,
            Provider<TrackEventUseCase> trackEventUseCase,
            Provider<TimeSource> timeProvider,
            Provider<ConsentStatus> buildConfigWrapper) {
        // Same as calling the constructor; no provider is resolved here.
        return new VerificationOtpDependencies(sendOtpUseCase, resendOtpUseCase, submitOtpUseCase,
                trackEventUseCase, timeProvider, buildConfigWrapper);
    }

    /**
     * Static and free of providers, so callers holding already resolved objects can build a view
     * model directly; it adds no checks of its own before the constructor call.
     */
    public static VerificationOtpViewModelImpl newInstance(VerificationOtpSendOtpUseCase sendOtpUseCase,
            VerificationOtpResendOtpUseCase resendOtpUseCase,
            VerificationOtpSubmitOtpUseCase submitOtpUseCase,
            TrackEventUseCase trackEventUseCase,
            TimeSource timeProvider,
            ConsentStatus buildConfigWrapper) {
        return new VerificationOtpViewModelImpl(sendOtpUseCase, resendOtpUseCase, submitOtpUseCase,
                trackEventUseCase, timeProvider, buildConfigWrapper);
    }

    public VerificationOtpViewModelImpl createViewModel() {
        // Java evaluates arguments left to right, so the providers are called in this order; one
        // that throws stops the call before later providers run and before any view model exists.
        return newInstance(sendOtpUseCase.get(), resendOtpUseCase.get(), submitOtpUseCase.get(),
                trackEventUseCase.get(), timeProvider.get(), buildConfigWrapper.get());
    }
}
