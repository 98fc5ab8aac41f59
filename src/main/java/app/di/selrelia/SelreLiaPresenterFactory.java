/*
 * Assembles SelreLiaViewModelImpl from song search and selection use cases, a UI state mapper, an
 * event tracking use case, a translator and ControlFlows. create only stores the providers. get()
 * takes one value from each provider and forwards them to newPresenter, which passes them to the
 * constructor in the same order. Despite the class name, the product is the view model
 * implementation and not a separate presenter type.
 */
package app.di.selrelia;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.selrelia.domain.SelectMySongUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.selrelia.domain.SearchForSongsUseCase;

import app.flow.ControlFlows;
import app.norverio.ui.SelreLiaUiStateMapper;

/**
 * Builds a new SelreLiaViewModelImpl on each get() from six providers.
 */
public final class SelreLiaPresenterFactory implements Factory<SelreLiaViewModelImpl> {
    private final Provider<SearchForSongsUseCase> searchUseCaseProvider;
    private final Provider<SelectMySongUseCase> selectUseCaseProvider;
    /**
     * Supplies the SelreLiaUiStateMapper, the third constructor argument, despite the song-mapper
     * name.
     */
    private final Provider<SelreLiaUiStateMapper> songMapperProvider;
    private final Provider<TrackEventUseCase> trackEventProvider;
    private final Provider<Translator> translatorProvider;
    /**
     * Supplies ControlFlows, which is passed last to the view model; the name resourceProvider
     * does not reflect that type.
     */
    private final Provider<ControlFlows> resourceProvider;

    public SelreLiaPresenterFactory(Provider<SearchForSongsUseCase> provider, Provider<SelectMySongUseCase> provider2, Provider<SelreLiaUiStateMapper> provider3, Provider<TrackEventUseCase> provider4, Provider<Translator> provider5, Provider<ControlFlows> provider6) {
        this.searchUseCaseProvider = provider;
        this.selectUseCaseProvider = provider2;
        this.songMapperProvider = provider3;
        this.trackEventProvider = provider4;
        this.translatorProvider = provider5;
        this.resourceProvider = provider6;
    }

    public static SelreLiaPresenterFactory create(Provider<SearchForSongsUseCase> provider, Provider<SelectMySongUseCase> provider2, Provider<SelreLiaUiStateMapper> provider3, Provider<TrackEventUseCase> provider4, Provider<Translator> provider5, Provider<ControlFlows> provider6) {
        return new SelreLiaPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Static route for callers that already hold the values. It does no checks of its own, so any
     * null given here reaches the view model constructor unchanged.
     */
    public static SelreLiaViewModelImpl newPresenter(SearchForSongsUseCase searchForSongsUseCase, SelectMySongUseCase selectMySongUseCase, SelreLiaUiStateMapper selreLiaUiStateMapper, TrackEventUseCase trackEventUseCase, Translator translator, ControlFlows controlFlows) {
        return new SelreLiaViewModelImpl(searchForSongsUseCase, selectMySongUseCase, selreLiaUiStateMapper, trackEventUseCase, translator, controlFlows);
    }

    @Override
    public SelreLiaViewModelImpl get() {
        return newPresenter(this.searchUseCaseProvider.get(), this.selectUseCaseProvider.get(), this.songMapperProvider.get(), this.trackEventProvider.get(), this.translatorProvider.get(), this.resourceProvider.get());
    }
}
