/*
 * Supplies GetMatchingResultUseCase backed by a MatchingResultRepository: get() pulls the
 * repository from its provider on each call and builds a new use case around it through
 * newInstance.
 */
package de.bravivan.soldafen.partner.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.soldafen.partner.domain.MatchingResultRepository;

public final class GetMatchingResultUseCase_Factory implements Factory<GetMatchingResultUseCase> {
  private final Provider<MatchingResultRepository> matchingResultRepositoryProvider;

  public GetMatchingResultUseCase_Factory(
      Provider<MatchingResultRepository> matchingResultRepositoryProvider) {
    this.matchingResultRepositoryProvider = matchingResultRepositoryProvider;
  }

  @Override
  public GetMatchingResultUseCase get() {
    return newInstance(matchingResultRepositoryProvider.get());
  }

  public static GetMatchingResultUseCase_Factory create(
      Provider<MatchingResultRepository> matchingResultRepositoryProvider) {
    return new GetMatchingResultUseCase_Factory(matchingResultRepositoryProvider);
  }

  public static GetMatchingResultUseCase newInstance(
      MatchingResultRepository matchingResultRepository) {
    // Whether use cases share one repository depends on that repository's binding scope; this
    // factory caches neither object.
    return new GetMatchingResultUseCase(matchingResultRepository);
  }
}
