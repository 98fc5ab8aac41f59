package app.di.selrelia;

import Ya.e_2;
import Ya.j_2;

import de.bravivan.contract.selrelia.domain.SelectMySongUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.selrelia.domain.SearchForSongsUseCase;

import app.flow.ControlFlows;
import app.norverio.ui.SelreLiaUiStateMapper;

/**
 * Builds a new SelreLiaViewModelImpl on each get() from six providers.
 */
public final class SelreLiaPresenterFactory implements e_2<SelreLiaViewModelImpl> {
    private final j_2<SearchForSongsUseCase> searchUseCaseProvider;
    private final j_2<SelectMySongUseCase> selectUseCaseProvider;
    private final j_2<SelreLiaUiStateMapper> songMapperProvider;
    private final j_2<TrackEventUseCase> trackEventProvider;
    private final j_2<Translator> translatorProvider;
    private final j_2<ControlFlows> resourceProvider;

    /**
     * Argument order is fixed: search, select, mapper, tracking, translator, control flows. The
     * generic types differ, so a swap will not compile, but newPresenter must keep the same order.
     */
    public SelreLiaPresenterFactory(j_2<SearchForSongsUseCase> provider, j_2<SelectMySongUseCase> provider2, j_2<SelreLiaUiStateMapper> provider3, j_2<TrackEventUseCase> provider4, j_2<Translator> provider5, j_2<ControlFlows> provider6) {
        this.searchUseCaseProvider = provider;
        this.selectUseCaseProvider = provider2;
        this.songMapperProvider = provider3;
        this.trackEventProvider = provider4;
        this.translatorProvider = provider5;
        this.resourceProvider = provider6;
    }

    public static SelreLiaPresenterFactory create(j_2<SearchForSongsUseCase> provider, j_2<SelectMySongUseCase> provider2, j_2<SelreLiaUiStateMapper> provider3, j_2<TrackEventUseCase> provider4, j_2<Translator> provider5, j_2<ControlFlows> provider6) {
        return new SelreLiaPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Static entry point so callers that already hold the dependencies can skip the providers.
     */
    public static SelreLiaViewModelImpl newPresenter(SearchForSongsUseCase searchForSongsUseCase, SelectMySongUseCase selectMySongUseCase, SelreLiaUiStateMapper selreLiaUiStateMapper, TrackEventUseCase trackEventUseCase, Translator translator, ControlFlows controlFlows) {
        return new SelreLiaViewModelImpl(searchForSongsUseCase, selectMySongUseCase, selreLiaUiStateMapper, trackEventUseCase, translator, controlFlows);
    }

    @Override
    public SelreLiaViewModelImpl get() {
        // Each provider is read once per call, in constructor order, so any scoping comes from the
        // providers themselves.
        return newPresenter(this.searchUseCaseProvider.get(), this.selectUseCaseProvider.get(), this.songMapperProvider.get(), this.trackEventProvider.get(), this.translatorProvider.get(), this.resourceProvider.get());
    }
}
