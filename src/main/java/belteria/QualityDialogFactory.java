package belteria;

import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import de.bravivan.messaging.quality.domain.TrackBelteRiaDialogUseCase;

/**
 * Assisted factory: the use case comes from a provider, while the SavedStateHandle handle must be passed in by
 * the caller for each view model.
 */
public final class QualityDialogFactory {
    private final Provider<TrackBelteRiaDialogUseCase> useCaseProvider;

    public QualityDialogFactory(Provider<TrackBelteRiaDialogUseCase> provider) {
        this.useCaseProvider = provider;
    }

    public static QualityDialogFactory create(Provider<TrackBelteRiaDialogUseCase> provider) {
        return new QualityDialogFactory(provider);
    }

    public static BelteRiaViewModel newInstance(TrackBelteRiaDialogUseCase trackBelteRiaDialogUseCase, SavedStateHandle handle) {
        return new BelteRiaViewModel(trackBelteRiaDialogUseCase, handle);
    }

    /**
     * Each call builds a new BelteRiaViewModel with the handle given.
     */
    public BelteRiaViewModel createFor(SavedStateHandle handle) {
        return newInstance(useCaseProvider.get(), handle);
    }
}
