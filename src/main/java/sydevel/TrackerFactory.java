/*
 * Builds SydeVelViewModelImpl objects that combine a caller's text with a TrackEventUseCase from a
 * provider; the text comes with each call rather than from a provider.
 */
package sydevel;

import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

public final class TrackerFactory {
    private final Provider<TrackEventUseCase> trackEventUseCase;

    public TrackerFactory(Provider<TrackEventUseCase> trackEventUseCase) {
        this.trackEventUseCase = trackEventUseCase;
    }

    /**
     * The provider is asked again on each call, before the view model is built.
     */
    public  SydeVelViewModelImpl getTracker(String text){
        return createTracker(text, trackEventUseCase.get());
    }

    public static TrackerFactory create(Provider<TrackEventUseCase> trackEventUseCase) {
        return new TrackerFactory(trackEventUseCase);
    }

    public static SydeVelViewModelImpl createTracker(String text,
                                                         TrackEventUseCase trackEventUseCase) {
        return new SydeVelViewModelImpl(text,trackEventUseCase);
    }
}
