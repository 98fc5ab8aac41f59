/*
 * Builds an IncompleteProfileGuidanceViewModel from two values known only at the call site, a
 * tracking path and a layer type, plus a TrackEventUseCase taken from a provider. It does not
 * implement Factory and has no get(), so callers pass the runtime values through provideLayer.
 */
package app.incompleteprofile.factory;

import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.tracking.core.model.TrackingPath;
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType;
import de.bravivan.dorsano.guidance.view.incompleteprofile.IncompleteProfileGuidanceViewModel;

public final class IncompleteProfileLayerFactory {
    private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

    public IncompleteProfileLayerFactory(Provider<TrackEventUseCase> trackEventUseCaseProvider) {
        this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    }

    public static IncompleteProfileLayerFactory create(Provider<TrackEventUseCase> trackEventUseCaseProvider) {
        return new IncompleteProfileLayerFactory(trackEventUseCaseProvider);
    }

    public static IncompleteProfileGuidanceViewModel newInstance(TrackingPath trackingPath, IncompleteProfileLayerType layerType, TrackEventUseCase trackEventUseCase) {
        return new IncompleteProfileGuidanceViewModel(trackingPath, layerType, trackEventUseCase);
    }

    /**
     * The use case is fetched from the provider on each call, so each view model gets whatever
     * instance the provider returns at that time.
     */
    public IncompleteProfileGuidanceViewModel provideLayer(TrackingPath trackingPath, IncompleteProfileLayerType layerType) {
        return newInstance(trackingPath, layerType, trackEventUseCaseProvider.get());
    }
}
