/*
 * Dagger factory for GuidanceDialogLauncher. get() resolves a TrackEventUseCase and a
 * DialogCreator and passes them to newTracking, so each call yields a newly built launcher.
 */
package guidance.tracking;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

import app.injection.factories2.DialogCreator;

public final class TrackingFactory implements Factory<GuidanceDialogLauncher> {
    private final Provider<TrackEventUseCase> trackEventUseCaseProvider;
    private final Provider<DialogCreator> trackerProvider;

    public TrackingFactory(Provider<TrackEventUseCase> provider, Provider<DialogCreator> provider2) {
        this.trackEventUseCaseProvider = provider;
        this.trackerProvider = provider2;
    }

    public static TrackingFactory create(Provider<TrackEventUseCase> provider, Provider<DialogCreator> provider2) {
        return new TrackingFactory(provider, provider2);
    }

    /**
     * Takes the same inputs as TrackingEventFactory.newTrackingEvent but builds a
     * GuidanceDialogLauncher instead of a TrackedGuidanceDialogLauncher.
     */
    public static GuidanceDialogLauncher newTracking(TrackEventUseCase trackEvent, DialogCreator guidanceDialogFactory) {
        return new GuidanceDialogLauncher(trackEvent, guidanceDialogFactory);
    }

    @Override
    public GuidanceDialogLauncher get() {
        return newTracking(this.trackEventUseCaseProvider.get(), this.trackerProvider.get());
    }
}
