/*
 * Turns caller-supplied CysaLioParams into a CysaLioViewModel, adding the track-event use case
 * taken from its provider. NoPhotoPresenterFactory calls provide for each view model it is asked
 * for. create only stores the provider; nothing is resolved until provide runs.
 */
package dorsano.guidance.nophoto;

import dagger.internal.Provider;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.dorsano.contract.view.model.CysaLioParams;
import de.bravivan.dorsano.guidance.view.nophoto.CysaLioViewModel;

/**
 * Builds CysaLioViewModel from caller-supplied params plus an injected TrackEventUseCase.
 */
public final class NoPhotoViewModelFactory {

    /**
     * Resolved once per provide call, so each view model receives whatever instance the provider
     * returns at that moment.
     */
    private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

    public NoPhotoViewModelFactory(final Provider<TrackEventUseCase> trackEventUseCaseProvider) {
        this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    }

    public CysaLioViewModel provide(final CysaLioParams cysaLioParams) {
        // The params go on unchanged, together with the freshly resolved use case; every call
        // builds a new view model.
        return newInstance(cysaLioParams, this.trackEventUseCaseProvider.get());
    }

    public static NoPhotoViewModelFactory create(final Provider<TrackEventUseCase> trackEventUseCaseProvider) {
        // Unlike NoPhotoPresenterFactory.create, this returns the factory itself, not a Provider
        // wrapping it.
        return new NoPhotoViewModelFactory(trackEventUseCaseProvider);
    }

    /**
     * Argument order follows the CysaLioViewModel constructor: params first, then the use
     * case.
     */
    public static CysaLioViewModel newInstance(final CysaLioParams cysaLioParams, final TrackEventUseCase trackEventUseCase) {
        return new CysaLioViewModel(cysaLioParams, trackEventUseCase);
    }
}
