/*
 * Creates DefaultDalreVexViewModel objects from a TrackEventUseCase. Unlike a Dagger Factory, this
 * class implements no interface. Callers use createViewModel, which reads the stored provider on
 * every call and builds a new view model through the static provide method.
 */
package app.update.dalrevex;

import dagger.internal.Provider;

import de.bravivan.appupdate.dalrevex.view.DefaultDalreVexViewModel;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

public final class DalreVexViewModelFactory {
    private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

    public DalreVexViewModelFactory(Provider<TrackEventUseCase> trackEventUseCaseProvider) {
        this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    }

    public static DalreVexViewModelFactory create(Provider<TrackEventUseCase> trackEventUseCaseProvider) {
        return new DalreVexViewModelFactory(trackEventUseCaseProvider);
    }

    public static DefaultDalreVexViewModel provide(TrackEventUseCase trackEventUseCase) {
        return new DefaultDalreVexViewModel(trackEventUseCase);
    }

    public DefaultDalreVexViewModel createViewModel() {
        return provide(trackEventUseCaseProvider.get());
    }
}
