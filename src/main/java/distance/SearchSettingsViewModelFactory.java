/*
 * Builds SearchSettingsViewModelImpl instances from six providers plus a SavedStateHandle that the
 * caller passes in. The class does not implement Dagger's Factory, so there is no get. Callers
 * must use createFactory and supply the handle, because it is specific to each view model and
 * cannot come from a provider. Each createFactory call pulls a fresh value from every provider and
 * builds a new view model through the static newInstance helper.
 */
package distance;

import dagger.internal.Provider;

import app.searchsettings.state.CountryStateCodesStore;
import app.translation.di.SearchSettingsUiStateMapper;

import androidx.lifecycle.SavedStateHandle;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.searchsettings.core.domain.GetSearchSettingsUseCase;
import de.bravivan.searchsettings.core.domain.SaveSearchSettingsUseCase;
import de.bravivan.searchsettings.core.domain.UpdateSlideableSearchSettingsUseCase;
import de.bravivan.searchsettings.core.view.SearchSettingsViewModelImpl;

public final class SearchSettingsViewModelFactory {
    private final Provider<GetSearchSettingsUseCase> getSearchSettingsUseCase;
    private final Provider<SaveSearchSettingsUseCase> saveSearchSettingsUseCase;
    private final Provider<CountryStateCodesStore> countryStateCodesStoreProvider;
    private final Provider<UpdateSlideableSearchSettingsUseCase> updateSlideableSearchSettingsUseCase;
    private final Provider<SearchSettingsUiStateMapper> searchSettingsUiStateMapperProvider;
    private final Provider<TrackEventUseCase> trackEventUseCase;

    /**
     * Only the six providers are kept. The SavedStateHandle is never stored, so one factory can
     * serve many view models, each with its own handle.
     */
    public SearchSettingsViewModelFactory(Provider<GetSearchSettingsUseCase> getSearchSettingsUseCase, Provider<SaveSearchSettingsUseCase> saveSearchSettingsUseCase, Provider<CountryStateCodesStore> countryStateCodesStoreProvider, Provider<UpdateSlideableSearchSettingsUseCase> updateSlideableSearchSettingsUseCase, Provider<SearchSettingsUiStateMapper> searchSettingsUiStateMapperProvider, Provider<TrackEventUseCase> trackEventUseCase) {
        this.getSearchSettingsUseCase = getSearchSettingsUseCase;
        this.saveSearchSettingsUseCase = saveSearchSettingsUseCase;
        this.countryStateCodesStoreProvider = countryStateCodesStoreProvider;
        this.updateSlideableSearchSettingsUseCase = updateSlideableSearchSettingsUseCase;
        this.searchSettingsUiStateMapperProvider = searchSettingsUiStateMapperProvider;
        this.trackEventUseCase = trackEventUseCase;
    }

    public static SearchSettingsViewModelFactory create(Provider<GetSearchSettingsUseCase> getSearchSettingsUseCase, Provider<SaveSearchSettingsUseCase> saveSearchSettingsUseCase, Provider<CountryStateCodesStore> countryStateCodesStoreProvider, Provider<UpdateSlideableSearchSettingsUseCase> updateSlideableSearchSettingsUseCase, Provider<SearchSettingsUiStateMapper> searchSettingsUiStateMapperProvider, Provider<TrackEventUseCase> trackEventUseCase) {
        return new SearchSettingsViewModelFactory(getSearchSettingsUseCase, saveSearchSettingsUseCase, countryStateCodesStoreProvider, updateSlideableSearchSettingsUseCase, searchSettingsUiStateMapperProvider, trackEventUseCase);
    }

    /**
     * Argument order matters: the SavedStateHandle goes sixth, between the UI state mapper and the
     * tracking use case, and this method passes it to the constructor in that same position.
     */
    public static SearchSettingsViewModelImpl newInstance(GetSearchSettingsUseCase getSearchSettingsUseCase, SaveSearchSettingsUseCase saveSearchSettingsUseCase, CountryStateCodesStore countryStateCodesStore, UpdateSlideableSearchSettingsUseCase updateSlideableSearchSettingsUseCase, SearchSettingsUiStateMapper searchSettingsUiStateMapper, SavedStateHandle savedStateHandle, TrackEventUseCase trackEventUseCase) {
        return new SearchSettingsViewModelImpl(getSearchSettingsUseCase, saveSearchSettingsUseCase, countryStateCodesStore, updateSlideableSearchSettingsUseCase, searchSettingsUiStateMapper, savedStateHandle, trackEventUseCase);
    }

    /**
     * Despite its name, this returns a view model, not a factory. The handle is taken as given,
     * and the other six arguments are drawn from the providers in field order, except that the
     * tracking use case is placed after the handle.
     */
    public SearchSettingsViewModelImpl createFactory(SavedStateHandle savedStateHandle) {
        return newInstance(this.getSearchSettingsUseCase.get(), this.saveSearchSettingsUseCase.get(), this.countryStateCodesStoreProvider.get(), this.updateSlideableSearchSettingsUseCase.get(), this.searchSettingsUiStateMapperProvider.get(), savedStateHandle, this.trackEventUseCase.get());
    }
}
