/*
 * Holds providers for the eight dependencies of FavoritesListViewModel and builds a fresh view
 * model from them on demand. createPresenter reads every provider once, in the fixed order the
 * view model constructor expects, and hands the values to the static newPresenter, which calls
 * that constructor directly. PresenterFactoryImpl wraps an instance of this class so callers can
 * obtain view models without seeing the providers.
 */
package favorite.view;

import dagger.internal.Provider;
import de.bravivan.contract.paging.domain.Pager;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.partner.favorite.domain.usecase.AddFavoriteUseCase;
import de.bravivan.partner.favorite.domain.usecase.RemoveFavoriteUseCase;
import de.bravivan.aldarex.favorite.domain.model.Favorite;
import de.bravivan.dorderia.contract.domain.usecase.ShouldDisplayDordeRiaDialogUseCase;
import app.matchprofile.mapper.MatchProfileParamsMapper;

/**
 * Factory for FavoritesListViewModel
 */
public final class PresenterFactoryBuilder {

    private final Provider<MatchProfileParamsMapper> headerProvider;

    private final Provider<FavoritesListUiStateMapper> stateProvider;

    private final Provider<TrackEventUseCase> trackEventProvider;

    private final Provider<RemoveFavoriteUseCase> removeFavoriteProvider;

    private final Provider<AddFavoriteUseCase> addFavoriteProvider;

    /**
     * Supplies the pager over Favorite items; like every field here, it is read only inside
     * createPresenter, so its provider is consulted once per created view model.
     */
    private final Provider<Pager<Favorite>> pagerProvider;

    private final Provider<ShouldDisplayDordeRiaDialogUseCase> ratingDialogProvider;

    private final Provider<Translator> translatorProvider;

    /**
     * The parameter order differs from the field declaration order and matches the view model
     * constructor: translator, pager, dialog use case, params mapper, UI state mapper, remove,
     * add, tracking.
     */
    public PresenterFactoryBuilder(Provider<Translator> translatorProvider, Provider<Pager<Favorite>> pagerProvider, Provider<ShouldDisplayDordeRiaDialogUseCase> ratingDialogProvider, Provider<MatchProfileParamsMapper> headerProvider, Provider<FavoritesListUiStateMapper> stateProvider, Provider<RemoveFavoriteUseCase> removeFavoriteProvider, Provider<AddFavoriteUseCase> addFavoriteProvider, Provider<TrackEventUseCase> trackEventProvider) {
        this.translatorProvider = translatorProvider;
        this.pagerProvider = pagerProvider;
        this.ratingDialogProvider = ratingDialogProvider;
        this.headerProvider = headerProvider;
        this.stateProvider = stateProvider;
        this.removeFavoriteProvider = removeFavoriteProvider;
        this.addFavoriteProvider = addFavoriteProvider;
        this.trackEventProvider = trackEventProvider;
    }

    public static PresenterFactoryBuilder create(Provider<Translator> translatorProvider, Provider<Pager<Favorite>> pagerProvider, Provider<ShouldDisplayDordeRiaDialogUseCase> ratingDialogProvider, Provider<MatchProfileParamsMapper> headerProvider, Provider<FavoritesListUiStateMapper> stateProvider, Provider<RemoveFavoriteUseCase> removeFavoriteProvider, Provider<AddFavoriteUseCase> addFavoriteProvider, Provider<TrackEventUseCase> trackEventProvider) {
        return new PresenterFactoryBuilder(translatorProvider, pagerProvider, ratingDialogProvider, headerProvider, stateProvider, removeFavoriteProvider, addFavoriteProvider, trackEventProvider);
    }

    /**
     * Every call produces a new FavoritesListViewModel and nothing is cached, so two callers never
     * share a view model through this method, though the providers may return shared dependencies.
     */
    public FavoritesListViewModel createPresenter() {
        return newPresenter(translatorProvider.get(), pagerProvider.get(), ratingDialogProvider.get(), headerProvider.get(), stateProvider.get(), removeFavoriteProvider.get(), addFavoriteProvider.get(), trackEventProvider.get());
    }

    /**
     * A plain constructor call with no null check, unlike the module-backed factories, so null
     * arguments reach the view model unchanged.
     */
    public static FavoritesListViewModel newPresenter(Translator translator, Pager<Favorite> pager, ShouldDisplayDordeRiaDialogUseCase shouldDisplayDordeRiaDialogUseCase, MatchProfileParamsMapper matchProfileParamsMapper, FavoritesListUiStateMapper favoritesListUiStateMapper, RemoveFavoriteUseCase removeFavoriteUseCase, AddFavoriteUseCase addFavoriteUseCase, TrackEventUseCase trackEventUseCase) {
        return new FavoritesListViewModel(translator, pager, shouldDisplayDordeRiaDialogUseCase, matchProfileParamsMapper, favoritesListUiStateMapper, removeFavoriteUseCase, addFavoriteUseCase, trackEventUseCase);
    }
}
