/*
 * Builds DeviceVerificationBlockedHandler from the track-event use case. get resolves the provider
 * and newInstance calls the constructor, so each call produces a new handler.
 */
package authentication.errordialog;

import dagger.internal.Factory;
import dagger.internal.Provider;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

public final class TrackingFactory implements Factory<DeviceVerificationBlockedHandler> {

    private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

    public TrackingFactory(Provider<TrackEventUseCase> trackEventUseCaseProvider) {
        this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    }

    public static TrackingFactory create(Provider<TrackEventUseCase> trackEventUseCaseProvider) {
        return new TrackingFactory(trackEventUseCaseProvider);
    }

    /**
     * Builds a handler directly for callers that already hold a TrackEventUseCase, without going
     * through the provider.
     */
    public static DeviceVerificationBlockedHandler newInstance(TrackEventUseCase trackEventUseCase) {
        return new DeviceVerificationBlockedHandler(trackEventUseCase);
    }

    @Override
    public DeviceVerificationBlockedHandler get() {
        // The use case is resolved again on every call rather than cached by this factory.
        return newInstance(trackEventUseCaseProvider.get());
    }
}
