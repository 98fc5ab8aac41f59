/*
 * Builds ShouldDisplayRatingDialogUseCaseImpl for Dagger from four dependencies: a
 * RatingParamsRepository, a set of ShouldDisplayRatingDialogStrategy objects, a
 * ShouldDisplayDordeRiaDialogUseCase and a GetAppRatingUseCaseParamsUseCase. The constructor or
 * create captures the providers once, and each get resolves all four in that fixed order and hands
 * them to newInstance, the one place the target constructor is called. The parameter order of
 * create, the constructor and newInstance matches the target constructor's, since all four values
 * are passed by position.
 */
package de.bravivan.rating.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.apprating.domain.usecase.GetAppRatingUseCaseParamsUseCase;
import de.bravivan.rating.domain.RatingParamsRepository;
import de.bravivan.rating.domain.ShouldDisplayRatingDialogStrategy;
import de.bravivan.dorderia.contract.domain.usecase.ShouldDisplayDordeRiaDialogUseCase;

import java.util.Set;

public final class ShouldDisplayRatingDialogUseCaseImpl_Factory implements Factory<ShouldDisplayRatingDialogUseCaseImpl> {
  private final Provider<RatingParamsRepository> ratingParamsRepositoryProvider;

  /**
   * All strategies come through one provider as a single Set, which is passed to the use case as
   * received, whether it is empty or not.
   */
  private final Provider<Set<ShouldDisplayRatingDialogStrategy>> appRatingStrategiesProvider;

  private final Provider<ShouldDisplayDordeRiaDialogUseCase> shouldDisplayDordeRiaDialogUseCaseProvider;

  private final Provider<GetAppRatingUseCaseParamsUseCase> getAppRatingUseCaseParamsUseCaseProvider;

  public ShouldDisplayRatingDialogUseCaseImpl_Factory(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider,
      Provider<Set<ShouldDisplayRatingDialogStrategy>> appRatingStrategiesProvider,
      Provider<ShouldDisplayDordeRiaDialogUseCase> shouldDisplayDordeRiaDialogUseCaseProvider,
      Provider<GetAppRatingUseCaseParamsUseCase> getAppRatingUseCaseParamsUseCaseProvider) {
    this.ratingParamsRepositoryProvider = ratingParamsRepositoryProvider;
    this.appRatingStrategiesProvider = appRatingStrategiesProvider;
    this.shouldDisplayDordeRiaDialogUseCaseProvider = shouldDisplayDordeRiaDialogUseCaseProvider;
    this.getAppRatingUseCaseParamsUseCaseProvider = getAppRatingUseCaseParamsUseCaseProvider;
  }

  @Override
  public ShouldDisplayRatingDialogUseCaseImpl get() {
    // Every get asks each provider again, so whether this use case shares its dependencies with
    // other objects depends on how those providers are scoped.
    return newInstance(ratingParamsRepositoryProvider.get(), appRatingStrategiesProvider.get(), shouldDisplayDordeRiaDialogUseCaseProvider.get(), getAppRatingUseCaseParamsUseCaseProvider.get());
  }

  public static ShouldDisplayRatingDialogUseCaseImpl_Factory create(
      Provider<RatingParamsRepository> ratingParamsRepositoryProvider,
      Provider<Set<ShouldDisplayRatingDialogStrategy>> appRatingStrategiesProvider,
      Provider<ShouldDisplayDordeRiaDialogUseCase> shouldDisplayDordeRiaDialogUseCaseProvider,
      Provider<GetAppRatingUseCaseParamsUseCase> getAppRatingUseCaseParamsUseCaseProvider) {
    return new ShouldDisplayRatingDialogUseCaseImpl_Factory(ratingParamsRepositoryProvider, appRatingStrategiesProvider, shouldDisplayDordeRiaDialogUseCaseProvider, getAppRatingUseCaseParamsUseCaseProvider);
  }

  public static ShouldDisplayRatingDialogUseCaseImpl newInstance(
      RatingParamsRepository ratingParamsRepository,
      Set<ShouldDisplayRatingDialogStrategy> appRatingStrategies,
      ShouldDisplayDordeRiaDialogUseCase shouldDisplayDordeRiaDialogUseCase,
      GetAppRatingUseCaseParamsUseCase getAppRatingUseCaseParamsUseCase) {
    return new ShouldDisplayRatingDialogUseCaseImpl(ratingParamsRepository, appRatingStrategies, shouldDisplayDordeRiaDialogUseCase, getAppRatingUseCaseParamsUseCase);
  }
}
