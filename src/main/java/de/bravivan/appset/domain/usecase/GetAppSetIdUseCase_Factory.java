/*
 * Produces GetAppSetIdUseCase objects backed by an AppSetRepository. get() asks the stored
 * provider for a repository on each call and hands it to newInstance, which constructs a new use
 * case, so nothing is cached here.
 */
package de.bravivan.appset.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.appset.domain.repository.AppSetRepository;

public final class GetAppSetIdUseCase_Factory implements Factory<GetAppSetIdUseCase> {
  private final Provider<AppSetRepository> appSetRepositoryProvider;

  public GetAppSetIdUseCase_Factory(Provider<AppSetRepository> appSetRepositoryProvider) {
    this.appSetRepositoryProvider = appSetRepositoryProvider;
  }

  @Override
  public GetAppSetIdUseCase get() {
    return newInstance(appSetRepositoryProvider.get());
  }

  public static GetAppSetIdUseCase_Factory create(
      Provider<AppSetRepository> appSetRepositoryProvider) {
    return new GetAppSetIdUseCase_Factory(appSetRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository, without a provider.
   */
  public static GetAppSetIdUseCase newInstance(AppSetRepository appSetRepository) {
    return new GetAppSetIdUseCase(appSetRepository);
  }
}
