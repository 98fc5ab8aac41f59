package app.visitorlist;

import Ya.j_2;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;
import de.bravivan.contract.paging.domain.Pager;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.partner.favorite.domain.usecase.AddFavoriteUseCase;
import de.bravivan.partner.favorite.domain.usecase.RemoveFavoriteUseCase;
import de.bravivan.aldarex.visitor.domain.model.Visitor;
import de.bravivan.aldarex.visitor.domain.usecase.IsVisitorListEnabledUseCase;
import de.bravivan.aldarex.visitor.domain.usecase.LoadVisitorListPermissionUseCase;
import de.bravivan.dorderia.contract.domain.usecase.ShouldDisplayDordeRiaDialogUseCase;

import app.matchprofile.mapper.MatchProfileParamsMapper;

/**
 * Holds eleven providers and builds a VisitorListViewModel from them; it does not implement e_2,
 * and is reached through VisitorListPresenterProvider.
 */
public final class VisitorListPresenterFactory {
  private final j_2<Pager<Visitor>> pager;

  private final j_2<IsVisitorListEnabledUseCase> isVisitorListEnabledUseCase;

  private final j_2<ShouldDisplayDordeRiaDialogUseCase> shouldDisplayDordeRiaDialogUseCase;

  private final j_2<LoadVisitorListPermissionUseCase> loadVisitorListPermissionUseCase;

  private final j_2<TrackEventUseCase> trackEventUseCase;

  private final j_2<Translator> translator;

  private final j_2<MatchProfileParamsMapper> matchProfileParamsMapper;

  private final j_2<VisitorListUiStateMapper> visitorListUiStateMapper;

  private final j_2<RemoveFavoriteUseCase> removeFavoriteUseCase;

  private final j_2<AddFavoriteUseCase> addFavoriteUseCase;

  private final j_2<IsFeatureEnabledUseCase> isFeatureEnabledUseCase;

  /**
   * Parameter order here, in create and in newInstance must stay identical, since values are
   * passed through positionally and several share nothing but position to tell them apart.
   */
  public VisitorListPresenterFactory(j_2<Pager<Visitor>> pager,
      j_2<IsVisitorListEnabledUseCase> isVisitorListEnabledUseCase,
      j_2<ShouldDisplayDordeRiaDialogUseCase> shouldDisplayDordeRiaDialogUseCase,
      j_2<LoadVisitorListPermissionUseCase> loadVisitorListPermissionUseCase,
      j_2<TrackEventUseCase> trackEventUseCase, j_2<Translator> translator,
      j_2<MatchProfileParamsMapper> matchProfileParamsMapper,
      j_2<VisitorListUiStateMapper> visitorListUiStateMapper,
      j_2<RemoveFavoriteUseCase> removeFavoriteUseCase,
      j_2<AddFavoriteUseCase> addFavoriteUseCase,
      j_2<IsFeatureEnabledUseCase> isFeatureEnabledUseCase) {
    this.pager = pager;
    this.isVisitorListEnabledUseCase = isVisitorListEnabledUseCase;
    this.shouldDisplayDordeRiaDialogUseCase = shouldDisplayDordeRiaDialogUseCase;
    this.loadVisitorListPermissionUseCase = loadVisitorListPermissionUseCase;
    this.trackEventUseCase = trackEventUseCase;
    this.translator = translator;
    this.matchProfileParamsMapper = matchProfileParamsMapper;
    this.visitorListUiStateMapper = visitorListUiStateMapper;
    this.removeFavoriteUseCase = removeFavoriteUseCase;
    this.addFavoriteUseCase = addFavoriteUseCase;
    this.isFeatureEnabledUseCase = isFeatureEnabledUseCase;
  }

  public static VisitorListPresenterFactory create(j_2<Pager<Visitor>> pager,
      j_2<IsVisitorListEnabledUseCase> isVisitorListEnabledUseCase,
      j_2<ShouldDisplayDordeRiaDialogUseCase> shouldDisplayDordeRiaDialogUseCase,
      j_2<LoadVisitorListPermissionUseCase> loadVisitorListPermissionUseCase,
      j_2<TrackEventUseCase> trackEventUseCase, j_2<Translator> translator,
      j_2<MatchProfileParamsMapper> matchProfileParamsMapper,
      j_2<VisitorListUiStateMapper> visitorListUiStateMapper,
      j_2<RemoveFavoriteUseCase> removeFavoriteUseCase,
      j_2<AddFavoriteUseCase> addFavoriteUseCase,
      j_2<IsFeatureEnabledUseCase> isFeatureEnabledUseCase) {
    return new VisitorListPresenterFactory(pager, isVisitorListEnabledUseCase, shouldDisplayDordeRiaDialogUseCase, loadVisitorListPermissionUseCase, trackEventUseCase, translator, matchProfileParamsMapper, visitorListUiStateMapper, removeFavoriteUseCase, addFavoriteUseCase, isFeatureEnabledUseCase);
  }

  /**
   * Builds the view model directly from already resolved dependencies, bypassing the providers.
   */
  public static VisitorListViewModel newInstance(Pager<Visitor> pager,
      IsVisitorListEnabledUseCase isVisitorListEnabledUseCase,
      ShouldDisplayDordeRiaDialogUseCase shouldDisplayDordeRiaDialogUseCase,
      LoadVisitorListPermissionUseCase loadVisitorListPermissionUseCase,
      TrackEventUseCase trackEventUseCase, Translator translator,
      MatchProfileParamsMapper matchProfileParamsMapper,
      VisitorListUiStateMapper visitorListUiStateMapper,
      RemoveFavoriteUseCase removeFavoriteUseCase, AddFavoriteUseCase addFavoriteUseCase,
      IsFeatureEnabledUseCase isFeatureEnabledUseCase) {
    return new VisitorListViewModel(pager, isVisitorListEnabledUseCase, shouldDisplayDordeRiaDialogUseCase, loadVisitorListPermissionUseCase, trackEventUseCase, translator, matchProfileParamsMapper, visitorListUiStateMapper, removeFavoriteUseCase, addFavoriteUseCase, isFeatureEnabledUseCase);
  }

  /**
   * Every call resolves all eleven providers anew and returns a new VisitorListViewModel; no
   * instance is cached here.
   */
  public VisitorListViewModel get() {
    return newInstance(pager.get(), isVisitorListEnabledUseCase.get(), shouldDisplayDordeRiaDialogUseCase.get(), loadVisitorListPermissionUseCase.get(), trackEventUseCase.get(), translator.get(), matchProfileParamsMapper.get(), visitorListUiStateMapper.get(), removeFavoriteUseCase.get(), addFavoriteUseCase.get(), isFeatureEnabledUseCase.get());
  }
}
