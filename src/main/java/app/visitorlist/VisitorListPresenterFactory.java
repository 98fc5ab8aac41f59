/*
 * Assembles a VisitorListViewModel from a Visitor pager, visitor-list enablement, dialog,
 * permission and feature-toggle checks, event tracking, translation, two mappers, and favorite add
 * and remove use cases. The constructor and create only store providers, so no dependency is
 * created until get(). get() asks each provider once, in constructor parameter order, and passes
 * the results to newInstance. No result is cached, so every get() builds a new view model.
 */
package app.visitorlist;

import dagger.internal.Provider;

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
 * Holds eleven providers and builds a VisitorListViewModel from them; it does not implement Factory,
 * and is reached through VisitorListPresenterProvider.
 */
public final class VisitorListPresenterFactory {
  /**
   * Its Visitor type argument must match what newInstance expects, or the call in get() will not
   * compile.
   */
  private final Provider<Pager<Visitor>> pager;

  private final Provider<IsVisitorListEnabledUseCase> isVisitorListEnabledUseCase;

  private final Provider<ShouldDisplayDordeRiaDialogUseCase> shouldDisplayDordeRiaDialogUseCase;

  private final Provider<LoadVisitorListPermissionUseCase> loadVisitorListPermissionUseCase;

  private final Provider<TrackEventUseCase> trackEventUseCase;

  private final Provider<Translator> translator;

  private final Provider<MatchProfileParamsMapper> matchProfileParamsMapper;

  /**
   * SetVisitorListScreenVisibleUseCaseFactory is one shown Factory that builds this mapper type,
   * producing a new one on each get().
   */
  private final Provider<VisitorListUiStateMapper> visitorListUiStateMapper;

  /**
   * Remove comes before add throughout, matching the parameter order of newInstance and the view
   * model constructor.
   */
  private final Provider<RemoveFavoriteUseCase> removeFavoriteUseCase;

  private final Provider<AddFavoriteUseCase> addFavoriteUseCase;

  private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCase;

  /**
   * Providers are stored without being called. A null provider is not checked here and would only
   * fail with a NullPointerException once get() calls it.
   */
  public VisitorListPresenterFactory(Provider<Pager<Visitor>> pager,
      Provider<IsVisitorListEnabledUseCase> isVisitorListEnabledUseCase,
      Provider<ShouldDisplayDordeRiaDialogUseCase> shouldDisplayDordeRiaDialogUseCase,
      Provider<LoadVisitorListPermissionUseCase> loadVisitorListPermissionUseCase,
      Provider<TrackEventUseCase> trackEventUseCase, Provider<Translator> translator,
      Provider<MatchProfileParamsMapper> matchProfileParamsMapper,
      Provider<VisitorListUiStateMapper> visitorListUiStateMapper,
      Provider<RemoveFavoriteUseCase> removeFavoriteUseCase,
      Provider<AddFavoriteUseCase> addFavoriteUseCase,
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCase) {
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

  /**
   * Static entry point equivalent to the constructor.
   */
  public static VisitorListPresenterFactory create(Provider<Pager<Visitor>> pager,
      Provider<IsVisitorListEnabledUseCase> isVisitorListEnabledUseCase,
      Provider<ShouldDisplayDordeRiaDialogUseCase> shouldDisplayDordeRiaDialogUseCase,
      Provider<LoadVisitorListPermissionUseCase> loadVisitorListPermissionUseCase,
      Provider<TrackEventUseCase> trackEventUseCase, Provider<Translator> translator,
      Provider<MatchProfileParamsMapper> matchProfileParamsMapper,
      Provider<VisitorListUiStateMapper> visitorListUiStateMapper,
      Provider<RemoveFavoriteUseCase> removeFavoriteUseCase,
      Provider<AddFavoriteUseCase> addFavoriteUseCase,
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCase) {
    // All eleven parameter types are distinct, so passing the providers out of order fails to
    // compile rather than wiring the wrong dependency.
    return new VisitorListPresenterFactory(pager, isVisitorListEnabledUseCase, shouldDisplayDordeRiaDialogUseCase, loadVisitorListPermissionUseCase, trackEventUseCase, translator, matchProfileParamsMapper, visitorListUiStateMapper, removeFavoriteUseCase, addFavoriteUseCase, isFeatureEnabledUseCase);
  }

  /**
   * Direct construction path with no provider lookups, for callers that already hold every
   * dependency; get() also goes through here.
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
    // Arguments are forwarded positionally in the same order as the parameters, which the distinct
    // types also enforce.
    return new VisitorListViewModel(pager, isVisitorListEnabledUseCase, shouldDisplayDordeRiaDialogUseCase, loadVisitorListPermissionUseCase, trackEventUseCase, translator, matchProfileParamsMapper, visitorListUiStateMapper, removeFavoriteUseCase, addFavoriteUseCase, isFeatureEnabledUseCase);
  }

  /**
   * This is a plain method rather than an override, since the class implements no interface.
   * VisitorListPresenterProvider calls it to supply view models.
   */
  public VisitorListViewModel get() {
    // Java evaluates these calls left to right, so if one provider throws, the later providers are
    // never asked and no view model is built.
    return newInstance(pager.get(), isVisitorListEnabledUseCase.get(), shouldDisplayDordeRiaDialogUseCase.get(), loadVisitorListPermissionUseCase.get(), trackEventUseCase.get(), translator.get(), matchProfileParamsMapper.get(), visitorListUiStateMapper.get(), removeFavoriteUseCase.get(), addFavoriteUseCase.get(), isFeatureEnabledUseCase.get());
  }
}
