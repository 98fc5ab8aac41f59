/*
 * Creates FewAboutMesViewModel objects that pair a TrackingPath chosen by the caller with a
 * TrackEventUseCase taken from a provider. provide fetches the use case and hands both values to
 * the static newInstance, which calls the constructor, while create is a static form of the
 * constructor.
 */
package app.dorsano.factories;

import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.tracking.core.model.TrackingPath;
import de.bravivan.dorsano.guidance.view.fewaboutmes.FewAboutMesViewModel;

public final class FewAboutMesPresenterFactory {
    private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

    public FewAboutMesPresenterFactory(Provider<TrackEventUseCase> trackEventUseCaseProvider) {
        this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    }

    public static FewAboutMesPresenterFactory create(Provider<TrackEventUseCase> trackEventUseCaseProvider) {
        return new FewAboutMesPresenterFactory(trackEventUseCaseProvider);
    }

    public static FewAboutMesViewModel newInstance(TrackingPath trackingPath, TrackEventUseCase trackEventUseCase) {
        return new FewAboutMesViewModel(trackingPath, trackEventUseCase);
    }

    /**
     * The tracking path is not stored, so a different path can be supplied on every call.
     */
    public FewAboutMesViewModel provide(TrackingPath trackingPath) {
        return newInstance(trackingPath, trackEventUseCaseProvider.get());
    }
}
