/*
 * Dagger factory for TrackedGuidanceDialogLauncher. get() takes a TrackEventUseCase and a
 * DialogCreator from their providers and passes both to newTrackingEvent, which constructs a new
 * launcher for every call.
 */
package guidance.tracking;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

import app.injection.factories2.DialogCreator;

public final class TrackingEventFactory implements Factory<TrackedGuidanceDialogLauncher> {
    private final Provider<TrackEventUseCase> trackEventUseCaseProvider;
    private final Provider<DialogCreator> trackerProvider;

    public TrackingEventFactory(Provider<TrackEventUseCase> provider, Provider<DialogCreator> provider2) {
        this.trackEventUseCaseProvider = provider;
        this.trackerProvider = provider2;
    }

    public static TrackingEventFactory create(Provider<TrackEventUseCase> provider, Provider<DialogCreator> provider2) {
        return new TrackingEventFactory(provider, provider2);
    }

    public static TrackedGuidanceDialogLauncher newTrackingEvent(TrackEventUseCase trackEventUseCase, DialogCreator guidanceDialogFactory) {
        return new TrackedGuidanceDialogLauncher(trackEventUseCase, guidanceDialogFactory);
    }

    @Override
    public TrackedGuidanceDialogLauncher get() {
        // The use case comes first and the DialogCreator, held in trackerProvider, second,
        // matching newTrackingEvent.
        return newTrackingEvent(this.trackEventUseCaseProvider.get(), this.trackerProvider.get());
    }
}
